/*
 * Wraps one two-column chat update as a Callable; call() picks the statement by code and binds
 * first, second and chatId in that order.
 */
package app.chat2;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

/**
 * Changes two columns of one chat, found by chatId. Code 0: first = the last message's time (may
 * be null), second = the last message (stored as JSON). Code 1: first = the wallpaper picture's uri,
 * second = the wallpaper colour (either may be null).
 */
public final class ThreeArgDaoCall implements Callable {
    public final DaoHolder dao;
    public final Object first;
    public final Object second;
    public final int chatId;
    public final int code;

    public ThreeArgDaoCall(DaoHolder dao, Object first, Object second, int chatId, int code) {
        this.dao = dao;
        this.first = first;
        this.second = second;
        this.chatId = chatId;
        this.code = code;
    }

    @Override
    public final Object call() {
        if (code == 0) {
            // Only the message is turned into JSON; a null second binds NULL without calling Gson.
            return ((SharedStatement) dao.signals).run(first, second == null ? null : new Gson().toJson(second), chatId);
        }
        // Any code other than 0 lands here, and both values bind as given.
        return ((SharedStatement) dao.request).run(first, second, chatId);
    }
}
