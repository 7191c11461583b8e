package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Thin class under an invented name (R8 output) for ViewBindings.findChildViewById;
 * see shared/names.md.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
