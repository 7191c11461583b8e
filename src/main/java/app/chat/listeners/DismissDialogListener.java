package app.chat.listeners;

import android.content.DialogInterface;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.MainActivity;

import app.chat2.ChatViewModel;
import app.status.AddChatFragment;
import app.status.ProfileSettingFragment;
import app.status.StatusEditFragment;

/**
 * Shared cancel action for dialogs in several screens.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog this instance dismisses for.
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Every kind, including values above 8, only dismisses the dialog. The kind changes
        // nothing else, so adding a case here is the place for a dialog that needs more than
        // closing.
        switch (this.kind) {
            case 0: {
                int stable = ChatDetailsActivity.$stable;
                dialog.dismiss();
                return;
            }
            case 1: {
                int stable = ChatDetailsActivity.$stable;
                dialog.dismiss();
                return;
            }
            case 2: {
                int stable = ChatDetailsActivity.$stable;
                dialog.dismiss();
                return;
            }
            case 3: {
                ChatViewModel viewModel = MainActivity.sharedViewModel;
                dialog.dismiss();
                return;
            }
            case 4: {
                int stable = AddChatFragment.$stable;
                dialog.dismiss();
                return;
            }
            case 5: {
                int stable = ProfileSettingFragment.$stable;
                dialog.dismiss();
                return;
            }
            case 6: {
                int stable = ProfileSettingFragment.$stable;
                dialog.dismiss();
                return;
            }
            case 7: {
                int stable = StatusEditFragment.$stable;
                dialog.dismiss();
                return;
            }
            case 8: {
                int stable = StatusEditFragment.$stable;
                dialog.dismiss();
                return;
            }
            default: {
                int stable = StatusEditFragment.$stable;
                dialog.dismiss();
                return;
            }
        }
    }
}
