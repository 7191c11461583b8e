package insets;

import android.view.View;

/**
 * Stand-in for an androidx.core internal that compat.MultiTypeWrapper's copy of core code uses under an invented name: WindowInsetsControllerCompat's implementation for a view.
 */
public class InsetsControllerImpl {
    public View view;

    public InsetsControllerImpl(View view) {
        this.view = view;
    }
}
