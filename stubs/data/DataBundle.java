package data;

import androidx.work.Data;

import java.util.Map;

/**
 * work-runtime's Data (final, so held) under the name compat.MultiTypeWrapper's copy of
 * Data.Builder uses: validate = toByteArrayInternal (throws when the data is too large).
 */
public final class DataBundle {
    public static final String TAG = "WM-Data";
    public final Data data;

    public DataBundle(Map values) {
        this.data = new Data(values);
    }

    public static void validate(DataBundle bundle) {
        Data.toByteArrayInternal(bundle.data);
    }
}
