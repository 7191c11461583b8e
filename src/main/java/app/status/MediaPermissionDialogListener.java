/*
 * Serves the Allow button of the dialog that MediaResultCallback shows after a refused media
 * permission. It asks again through one of StatusEditFragment's launchers, chosen by API level,
 * then closes the dialog. The launcher's answer returns through the callback the launcher was
 * registered with, so a second refusal can bring the same dialog back.
 */
package app.status;

import android.content.DialogInterface;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the "Allow" button of the permission dialogs. Both action values make the same request.
 */
public final class MediaPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final StatusEditFragment fragment;

    public MediaPermissionDialogListener(StatusEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        StatusEditFragment statusEditFragment = this.fragment;
        int defaultPosition = StatusEditFragment.DEFAULT_POSITION;
        // Both branches are identical, so the action number makes no difference: 0 comes from the
        // multi-permission path and 1 from the single-permission path.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // API 33 and above request the separate media permissions. Older versions request
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher mediaLauncher = statusEditFragment.mediaPermissionLauncher;
                    // A launcher may be null. Then nothing is requested, but the dialog is still
                    // dismissed.
                    if (mediaLauncher != null) {
                        // Every entry of the fragment's mediaPermissions array is requested in one
                        // prompt.
                        mediaLauncher.launch(statusEditFragment.mediaPermissions);
                    }
                } else {
                    ActivityResultLauncher storageLauncher = statusEditFragment.storagePermissionLauncher;
                    if (storageLauncher != null) {
                        storageLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                // The dismiss runs as soon as the launch call returns, without waiting for the
                // permission answer.
                dialogInterface.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher mediaLauncher2 = statusEditFragment.mediaPermissionLauncher;
                    if (mediaLauncher2 != null) {
                        mediaLauncher2.launch(statusEditFragment.mediaPermissions);
                    }
                } else {
                    ActivityResultLauncher storageLauncher2 = statusEditFragment.storagePermissionLauncher;
                    if (storageLauncher2 != null) {
                        storageLauncher2.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
