package app.chat.media;

import android.view.View;

import sheet.SheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sheet callback that acts only when the state becomes 5. actionType fixes the target's type: 0 is
 * EmojiStickerDialog, 1 is BottomSheetDialog (cancelled), and any other value is BottomSheetDialogFragment. A
 * target of another type makes the cast throw.
 */
public final class ActionCallback extends SheetCallback {
    public final int actionType;
    public final Object target;

    public ActionCallback(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onLayout(View view) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0:
                if (newState == 5) {
                    ((EmojiStickerDialog) target).dismiss();
                }
                return;
            case 1:
                if (newState == 5) {
                    ((BottomSheetDialog) target).cancel();
                }
                return;
            default:
                if (newState == 5) {
                    BottomSheetDialogFragment dialogFragment = (BottomSheetDialogFragment) target;
                    int defaultStyle = BottomSheetDialogFragment.STYLE_NORMAL;
                    dialogFragment.dismiss();
                }
                return;
        }
    }
}
