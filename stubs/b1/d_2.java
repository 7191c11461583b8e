package b1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under an obfuscated name (R8 output): a(ctx, id) = ContextCompat.getColor;
 * see shared/names.md.
 */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
