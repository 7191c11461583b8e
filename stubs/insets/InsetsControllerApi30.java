package insets;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Stand-in for an androidx.core internal that compat.MultiTypeWrapper's copy of core code uses under an invented name: WindowInsetsControllerCompat's API 30 implementation over a WindowInsetsController.
 */
public class InsetsControllerApi30 extends InsetsControllerImpl {
    public WindowInsetsController insetsController;

    public InsetsControllerApi30(View view) {
        super(view);
    }
}
