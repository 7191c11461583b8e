package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Thin class under an invented name (R8 output) for BottomSheetBehavior.BottomSheetCallback.
 * onLayout is the newer library's layout hook (material 1.2.1 never calls it); slides are ignored.
 */
public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public void onLayout(View bottomSheet) {
    }

    /**
     * Slides are dropped here; in BottomSheetCallback, onSlide is abstract.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
