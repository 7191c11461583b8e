/*
 * Holds one reusable write, chosen by number, and runs it with positional values: createQuery
 * supplies the SQL, and run binds and executes it inside a transaction.
 */
package app.chat2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * One of the DAO's seven reusable write statements, picked by number: deletes by id (0 chat,
 * 1 message, 2 status, 3 call), 4 deletes a chat's messages by phone, 5 sets a chat's last message
 * and its time, 6 sets a chat's wallpaper picture and colour.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    /**
     * Any number above 5, or below 0, selects the wallpaper update.
     */
    public final int number;

    public final RoomDatabase database;

    public SharedStatement(RoomDatabase database, int number) {
        super(database);
        this.database = database;
        this.number = number;
    }

    /**
     * Binds the values in order (null, a whole number or a string) and runs the statement in its
     * own transaction.
     */
    public final Unit run(Object... values) {
        // acquire hands out the prepared statement; release at the end returns it even when the
        // update throws.
        SupportSQLiteStatement stmt = acquire();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                stmt.bindNull(i + 1);
            } else if (value instanceof Number) {
                stmt.bindLong(i + 1, ((Number) value).longValue());
            } else {
                // Anything neither null nor a Number must be a String, or the cast throws
                // ClassCastException before the transaction starts.
                stmt.bindString(i + 1, (String) value);
            }
        }
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Without marking success, endTransaction would roll the change back; an exception
                // from the update skips this line.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            release(stmt);
        }
    }

    @Override
    protected final String createQuery() {
        switch (number) {
            case 0:
                return "DELETE FROM Chats WHERE chatsId = ?";
            case 1:
                return "DELETE FROM message WHERE id = ?";
            case 2:
                return "DELETE FROM status WHERE statusId = ?";
            case 3:
                return "DELETE FROM CallModel WHERE callId = ?";
            case 4:
                return "DELETE FROM message WHERE phone = ?";
            case 5:
                return "UPDATE Chats SET lastMsgTime = ?, lastMessage = ? WHERE chatsId = ?";
            default:
                return "UPDATE Chats SET wallpaperUri = ?, wallpaperColor = ? WHERE chatsId = ?";
        }
    }
}
