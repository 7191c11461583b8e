package w0;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Thin class under an obfuscated name (R8 output): e_2(width) = ConstraintLayout.LayoutParams(width,
 * WRAP_CONTENT); see shared/names.md.
 */
public class e_2 extends ConstraintLayout.LayoutParams {
    public e_2(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
