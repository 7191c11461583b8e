package b1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Thin class under an obfuscated name (R8 output): b(ctx, id) = ContextCompat.getDrawable;
 * see shared/names.md.
 */
public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
