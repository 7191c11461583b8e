package layouts;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Thin class under an invented name (R8 output) for ConstraintLayout.LayoutParams; with only a
 * width, the height is WRAP_CONTENT; see shared/names.md.
 */
public class FillLayoutParams extends ConstraintLayout.LayoutParams {
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    public FillLayoutParams(int width) {
        super(width, WRAP_CONTENT);
    }

    public FillLayoutParams(int width, int height) {
        super(width, height);
    }
}
