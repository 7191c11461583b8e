package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under an invented name (R8 output): checkSelfPermission =
 * ContextCompat.checkSelfPermission; see shared/names.md.
 */
public final class Permissions {
    private Permissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
