/*
 * Handles button clicks in dialogs, with kind choosing the action and also the class that owner is
 * cast to. Kinds 0 and 1 expect a ProfileSettingFragment and run the same permission request
 * again. From API level 33 they launch its permissionLauncher with its permissions array, below
 * that its storagePermissionLauncher with READ_EXTERNAL_STORAGE, and then they dismiss the dialog.
 * Any other kind expects a MainActivity and finishes it. PickerResultCallback uses kinds 0 and 1
 * for the Allow button of its two permission-denied dialogs.
 */
package app.status;

import android.content.DialogInterface;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.zaldalio.whatsp.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind. If kind and class don't match, for
     * example kind 0 with a MainActivity, the cast in onClick throws ClassCastException.
     */
    public final Object owner;

    public PermissionDialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.owner;
        switch (kind) {
            case 0:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ProfileSettingFragment) target, "this$0");
                // From API 33 media access is asked for with the granular media permissions, so
                // the fragment's array goes to its multi-permission launcher. Older levels ask for
                // the single storage permission instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    final ActivityResultLauncher permissionLauncher = ((ProfileSettingFragment) target).permissionLauncher;
                    // If the launcher is null, no request is made, but the dialog below is still
                    // dismissed.
                    if (permissionLauncher != null) {
                        permissionLauncher.launch(((ProfileSettingFragment) target).permissions);
                    }
                } else {
                    final ActivityResultLauncher storageLauncher = ((ProfileSettingFragment) target).storagePermissionLauncher;
                    if (storageLauncher != null) {
                        storageLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }

                // Runs on both API paths, so the dialog closes whether or not a request was
                // launched.
                dialog.dismiss();
                break;
            case 1:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ProfileSettingFragment) target, "this$0");
                // Does the same as kind 0. The two kinds differ only in which denial dialog
                // created them.
                if (Build.VERSION.SDK_INT >= 33) {
                    final ActivityResultLauncher permissionLauncher = ((ProfileSettingFragment) target).permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch(((ProfileSettingFragment) target).permissions);
                    }
                } else {
                    final ActivityResultLauncher storageLauncher = ((ProfileSettingFragment) target).storagePermissionLauncher;
                    if (storageLauncher != null) {
                        storageLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }

                dialog.dismiss();
                break;
            // Any kind other than 0 or 1 finishes the MainActivity held in owner. No dismiss call
            // is made on this path.
            default:
                Intrinsics.checkNotNullParameter((MainActivity) target, "this$0");
                ((MainActivity) target).finish();
        }

    }
}
