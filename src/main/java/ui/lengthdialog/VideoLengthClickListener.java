/*
 * Handles the two buttons of the video-length dialog: which 0 only dismisses, any other value
 * copies the text of the dialog's total-time view, kept in the fragment's callback field, into the
 * outside TextView held in totalLengthView, then dismisses.
 */
package ui.lengthdialog;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLengthClickListener implements View.OnClickListener {

    public final int which;
    public final LengthDialogFragment fragment;

    public VideoLengthClickListener(LengthDialogFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            default:
                // The cast of callback to TextView holds in mode 0, because onViewCreated stores
                // the dialog's view there before wiring these listeners.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView textView = fragment.totalLengthView;
                TextView textView2 = (TextView) fragment.callback;
                // If onViewCreated has not stored that view yet, save throws instead of dismissing.
                if (textView2 != null) {
                    textView.setText(textView2.getText());
                    fragment.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("totalVideoLength");
                    throw null;
                }
        }
    }
}
