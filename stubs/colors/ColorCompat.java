package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under an invented name (R8 output): getColor = ContextCompat.getColor;
 * see shared/names.md.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
