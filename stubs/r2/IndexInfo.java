// Thin stand-in name for Room's TableInfo.Index (androidx.room:room-runtime 2.6.1, a final class):
// a non-unique index over the named columns.
package r2;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }
}
