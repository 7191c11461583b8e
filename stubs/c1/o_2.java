package c1;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Thin class under an obfuscated name (R8 output): b(ctx, id) = ResourcesCompat.getFont;
 * see shared/names.md.
 */
public final class o_2 {
    private o_2() {
    }

    public static Typeface b(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
