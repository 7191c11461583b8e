package b1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under an obfuscated name (R8 output) for ContextCompat: a(ctx, permission) =
 * checkSelfPermission; the field a stands for ContextCompat's private lock, which R8's code only
 * reads; see shared/names.md.
 */
public final class h_2 {
    public static final Object a = new Object();

    private h_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
