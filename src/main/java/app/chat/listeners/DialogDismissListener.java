/*
 * A click listener that dismisses the AlertDialog it was built with. Both index branches end in
 * the same dismiss call.
 */
package app.chat.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.status.StatusViewFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog;
        switch (index) {
            case 0:
                dialog = this.dialog;
                dialog.dismiss();

                break;
            default:
                dialog = this.dialog;
                int position = StatusViewFragment.defaultPosition;

                dialog.dismiss();
        }

    }
}
