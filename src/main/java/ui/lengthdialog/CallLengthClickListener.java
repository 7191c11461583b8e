/*
 * Handles the two buttons of the call-length dialog: which 0 only dismisses, any other value
 * reports the fragment's minutes converted to seconds to its LengthCallback and then dismisses.
 * For example, minutes 5 gives onLengthSelected(300).
 */
package ui.lengthdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CallLengthClickListener implements View.OnClickListener {

    public final int which;
    public final LengthDialogFragment fragment;

    public CallLengthClickListener(LengthDialogFragment fragment, int which) {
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
            // Casts callback to LengthCallback, which holds only in mode 1, the mode whose view
            // wiring creates these listeners.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((LengthCallback) fragment.callback).onLengthSelected(fragment.minutes * 60);
                fragment.dismiss();
        }
    }
}
