// Thin stand-in name for Room's TableInfo.Column (androidx.room:room-runtime 2.6.1, a final class):
// holds the real column, built from (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
package r2;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
