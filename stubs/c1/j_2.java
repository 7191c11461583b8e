package c1;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * Thin class under an obfuscated name (R8 output): a(res, id, theme) = ResourcesCompat.getColor;
 * see shared/names.md.
 */
public final class j_2 {
    private j_2() {
    }

    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
