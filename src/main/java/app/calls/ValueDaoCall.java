/*
 * Callable that either inserts value through one of dao's EntityAdapters inside a Room transaction
 * or, for any code outside 1 to 4, hands value to the SharedStatement in dao.device and returns
 * that call's result.
 */
package app.calls;

import androidx.room.RoomDatabase;

import app.chat2.DaoHolder;
import app.chat2.EntityAdapter;
import app.chat2.SharedStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Saves one row (INSERT OR REPLACE) by code: 1 a ChatModel, 2 a MessageModel, 3 a StatusModel,
 * 4 a CallModel. Code 5 takes a phone and deletes that chat's messages.
 */
public final class ValueDaoCall implements Callable {
    public final DaoHolder dao;
    public final int code;
    public final Object value;

    public ValueDaoCall(DaoHolder dao, int code, Object value) {
        this.dao = dao;
        this.code = code;
        this.value = value;
    }

    @Override
    public final Object call() {
        EntityAdapter adapter;
        switch (code) {
            case 1:
                adapter = (EntityAdapter) dao.identifier;
                break;
            case 2:
                adapter = (EntityAdapter) dao.sessionId;
                break;
            case 3:
                adapter = (EntityAdapter) dao.startedAt;
                break;
            case 4:
                adapter = (EntityAdapter) dao.endedAt;
                break;
            default:
                // This path returns directly, without the begin and end transaction calls used
                // below.
                return ((SharedStatement) dao.device).run(value);
        }
        RoomDatabase database = (RoomDatabase) dao.generator;
        database.beginTransaction();
        try {
            adapter.insert(value);
            // If insert throws, this line is skipped and endTransaction in the finally block rolls
            // the insert back; the exception still reaches the caller.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
