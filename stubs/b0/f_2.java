package b0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Thin class under an obfuscated name (R8 output): g(root, id) = ViewBindings.findChildViewById;
 * see shared/names.md.
 */
public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
