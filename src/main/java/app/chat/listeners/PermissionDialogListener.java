/*
 * Handles a dialog button click on the chat screen. Kinds 0 and 1 run identical code, requesting
 * media-read permission through one of the activity's two launchers chosen by Android version.
 * Kind 2 and every other value call pickAudio with a send or received tag. Every branch dismisses
 * the dialog after its action.
 */
package app.chat.listeners;

import android.content.DialogInterface;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.zaldalio.whatsp.ChatDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this instance runs.
    public final int kind;
    public final ChatDetailsActivity activity;

    /**
     * 2 picks audio tagged "VOICE_SEND"; any value other than 0, 1 or 2 picks "VOICE_RECEIVED".
     */
    public PermissionDialogListener(ChatDetailsActivity chatDetailsActivity, int kind) {
        this.kind = kind;
        activity = chatDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 33 (TIRAMISU) the permissions in activity.mediaPermissions are
                // requested; older versions ask for READ_EXTERNAL_STORAGE instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityResultLauncher launcher = activity.mediaPermissionLauncher;
                    // A null launcher skips the request without error, but the dialog is still
                    // dismissed below.
                    if (launcher != null) {
                        launcher.launch(activity.mediaPermissions);
                    }
                } else {
                    ActivityResultLauncher launcher = activity.storagePermissionLauncher;
                    if (launcher != null) {
                        launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                // The permission result arrives later through the launcher's registered callback,
                // so dismissing right after launch does not stop the request.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityResultLauncher launcher = activity.mediaPermissionLauncher;
                    if (launcher != null) {
                        launcher.launch(activity.mediaPermissions);
                    }
                } else {
                    ActivityResultLauncher launcher = activity.storagePermissionLauncher;
                    if (launcher != null) {
                        launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pickAudio("VOICE_SEND");
                dialogInterface.dismiss();
                return;
            }
            default: {
                int stable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.pickAudio("VOICE_RECEIVED");
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
