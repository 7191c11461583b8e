// Thin stand-in name for Room's CursorUtil (androidx.room:room-runtime 2.6.1):
// d(cursor, column) = CursorUtil.getColumnIndexOrThrow.
package app.wrappers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class c0_2 {
    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
