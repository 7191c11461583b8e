/*
 * Routes clicks on the status screen's views back to a StatusFragment, and the type fixed at
 * construction tells which view was clicked. Types 0 and 1 open the add-status screen. Any other
 * type opens the fragment's selected status, or the add-status screen when none is selected.
 */
package app.status;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.StatusModel;

public final class StatusClickListener implements View.OnClickListener {
    // Selects the clicked view: 0 and 1 add a status, any other value opens the selected one.
    public final int type;
    public final StatusFragment fragment;

    public StatusClickListener(StatusFragment statusFragment, int type) {
        this.type = type;
        this.fragment = statusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        StatusFragment statusFragment = this.fragment;
        switch (type) {
            case 0:
                int i2 = StatusFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                statusFragment.showAddStatus();
                return;
            case 1:
                int i3 = StatusFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                statusFragment.showAddStatus();
                return;
            default:
                int i4 = StatusFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // selectedStatus is read at click time, so the screen opened follows whatever the
                // fragment holds at that moment; null falls through to the add-status screen.
                StatusModel statusModel = statusFragment.selectedStatus;
                if (statusModel != null) {
                    statusFragment.openStatusView(statusModel);
                }
                if (statusModel == null) {
                    statusFragment.showAddStatus();
                    return;
                }
                return;
        }
    }
}
