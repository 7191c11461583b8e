/*
 * Turns one model object into a row write: Room prepares the statement text from createQuery once
 * and calls bind for each entity, which fills the numbered placeholders from the model's fields.
 * The placeholder numbers in bind must follow the column order written in that kind's INSERT; a
 * shift by one stores every later value in the wrong column. The static helpers turn Java nulls
 * into SQL NULL, so nullable columns need no separate branch.
 */
package app.chat2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.StatusModel;

import com.google.gson.Gson;

import converter.ListConverter;

/**
 * INSERT OR REPLACE of one entity, picked by kind: 0 chat, 1 message, 2 status, 3 call. A row that
 * keeps its id replaces the stored one, so every update in the app is an insert; a null id gets a
 * new one.
 */
public final class EntityAdapter extends EntityInsertionAdapter {
    /**
     * Read by both switches; any value other than 0, 1 or 2 takes the call branch in each, so
     * createQuery and bind always agree on the table.
     */
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                // Twelve placeholders, filled as 1 to 12 by the kind 0 branch of bind.
                return "INSERT OR REPLACE INTO `Chats` (`chatsId`,`name`,`phone`,`imgUri`,`wallpaperUri`,`wallpaperColor`,`unReadCount`,`isOnline`,`isLastSeenVisible`,`lastSeenTime`,`lastMsgTime`,`lastMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Twenty-nine placeholders; the kind 1 branch of bind fills 1 to 29 in this same
                // column order.
                return "INSERT OR REPLACE INTO `message` (`id`,`chatName`,`phone`,`message`,`time`,`status`,`type`,`reaction`,`isForward`,`mMsg`,`mediaUri`,`extension`,`videoLength`,`mediaStatus`,`voiceUri`,`voiceStatus`,`isListen`,`voiceDuration`,`rMsgID`,`rMsg`,`rType`,`name`,`rMediaUri`,`vDuration`,`mediaType`,`openedMediaUri`,`mediaSize`,`isOpened`,`openedMediaStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `status` (`statusId`,`statusName`,`statusPhone`,`statusDpUri`,`userStatusList`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `CallModel` (`callId`,`callName`,`callPhone`,`callType`,`dpUri`,`callTime`,`isReceiveCall`,`numberOfCall`,`isCallPicked`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The entity is cast by kind, so handing in an object of another model type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                ChatModel chat = (ChatModel) entity;
                bindInteger(stmt, 1, chat.chatsId);
                bindText(stmt, 2, chat.name);
                bindText(stmt, 3, chat.phone);
                bindText(stmt, 4, chat.imgUri);
                bindText(stmt, 5, chat.wallpaperUri);
                bindInteger(stmt, 6, chat.wallpaperColor);
                // unReadCount, the two flags and lastSeenTime are primitives and bound directly;
                // booleans become 1 or 0, e.g. isOnline true stores 1.
                stmt.bindLong(7, chat.unReadCount);
                stmt.bindLong(8, chat.isOnline ? 1 : 0);
                stmt.bindLong(9, chat.isLastSeenVisible ? 1 : 0);
                stmt.bindLong(10, chat.lastSeenTime);
                // lastMsgTime is a Long and may be null, matching the nullable column.
                bindLong(stmt, 11, chat.lastMsgTime);
                // The last message is kept as JSON, as QueryTask reads it back.
                bindText(stmt, 12, chat.lastMessage == null ? null : new Gson().toJson(chat.lastMessage));
                return;
            }
            case 1: {
                MessageModel msg = (MessageModel) entity;
                bindInteger(stmt, 1, msg.id);
                bindText(stmt, 2, msg.chatName);
                bindText(stmt, 3, msg.phone);
                bindText(stmt, 4, msg.message);
                stmt.bindLong(5, msg.time);
                bindText(stmt, 6, msg.status);
                bindText(stmt, 7, msg.type);
                bindText(stmt, 8, msg.reaction);
                stmt.bindLong(9, msg.isForward ? 1 : 0);
                // Each embedded part fills its own columns, or leaves them all NULL when absent.
                boolean media = msg.mediaMsg != null;
                bindText(stmt, 10, media ? msg.mediaMsg.mMsg : null);
                bindText(stmt, 11, media ? msg.mediaMsg.mediaUri : null);
                bindText(stmt, 12, media ? msg.mediaMsg.extension : null);
                bindText(stmt, 13, media ? msg.mediaMsg.videoLength : null);
                bindText(stmt, 14, media ? msg.mediaMsg.mediaStatus : null);
                boolean voice = msg.voiceMsg != null;
                bindText(stmt, 15, voice ? msg.voiceMsg.voiceUri : null);
                bindText(stmt, 16, voice ? msg.voiceMsg.voiceStatus : null);
                // isListen is wrapped in a Long so an absent voice part stores NULL rather than 0;
                // a present part stores 1 or 0.
                bindLong(stmt, 17, voice ? Long.valueOf(msg.voiceMsg.isListen ? 1 : 0) : null);
                bindText(stmt, 18, voice ? msg.voiceMsg.voiceDuration : null);
                boolean reply = msg.replyMsg != null;
                // rMsgID goes through bindInteger, so a null reply id inside a present reply part
                // also stores NULL.
                bindInteger(stmt, 19, reply ? msg.replyMsg.rMsgID : null);
                bindText(stmt, 20, reply ? msg.replyMsg.rMsg : null);
                bindText(stmt, 21, reply ? msg.replyMsg.rType : null);
                bindText(stmt, 22, reply ? msg.replyMsg.name : null);
                bindText(stmt, 23, reply ? msg.replyMsg.rMediaUri : null);
                bindText(stmt, 24, reply ? msg.replyMsg.vDuration : null);
                boolean opened = msg.openedMsg != null;
                bindText(stmt, 25, opened ? msg.openedMsg.mediaType : null);
                bindText(stmt, 26, opened ? msg.openedMsg.openedMediaUri : null);
                bindText(stmt, 27, opened ? msg.openedMsg.mediaSize : null);
                // isOpened follows the isListen rule: NULL without the part, 1 or 0 with it.
                bindLong(stmt, 28, opened ? Long.valueOf(msg.openedMsg.isOpened ? 1 : 0) : null);
                bindText(stmt, 29, opened ? msg.openedMsg.openedMediaStatus : null);
                return;
            }
            case 2: {
                StatusModel status = (StatusModel) entity;
                bindInteger(stmt, 1, status.statusId);
                bindText(stmt, 2, status.statusName);
                bindText(stmt, 3, status.statusPhone);
                bindText(stmt, 4, status.statusDpUri);
                // The status list is stored as the text ListConverter.fromList returns; the column
                // is NOT NULL, so a null result would make the insert fail.
                bindText(stmt, 5, ListConverter.fromList(status.userStatusList));
                return;
            }
            default: {
                CallModel call = (CallModel) entity;
                bindInteger(stmt, 1, call.callId);
                bindText(stmt, 2, call.callName);
                bindText(stmt, 3, call.callPhone);
                bindText(stmt, 4, call.callType);
                bindText(stmt, 5, call.dpUri);
                // callTime and numberOfCall are primitives and always bind a number.
                stmt.bindLong(6, call.callTime);
                stmt.bindLong(7, call.isReceiveCall ? 1 : 0);
                stmt.bindLong(8, call.numberOfCall);
                stmt.bindLong(9, call.isCallPicked ? 1 : 0);
            }
        }
    }

    /**
     * Shared by all kinds for text columns: null binds SQL NULL, anything else binds the string as
     * is.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Widens an Integer to Long and defers to bindLong, keeping one null check; e.g. 5 binds as
     * 5L.
     */
    static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
        bindLong(stmt, index, value == null ? null : Long.valueOf(value));
    }

    /**
     * Boxed Long so callers can pass null; only a present value reaches bindLong.
     */
    static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }
}
