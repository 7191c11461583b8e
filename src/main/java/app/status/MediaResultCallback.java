/*
 * Turns each activity result of StatusEditFragment into its next step. A granted media permission
 * opens the picker. A refusal shows a dialog whose Allow button asks again through
 * MediaPermissionDialogListener. A picked item is stored on the fragment and previewed. The only
 * fragment state written here is mediaUrl, and everything else is done through fragment methods.
 */
package app.status;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import app.chat.listeners.DismissDialogListener;
import app.ads.AdOverlayLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;

/**
 * Receives the status editor's activity results, and the action number fixes how result is cast.
 * 0 is a permission map, 1 is a single permission boolean, and any other value is a picked media
 * Uri. Each launcher must be registered with the matching number.
 */
public final class MediaResultCallback implements ActivityResultCallback {
    public final int action;
    public final StatusEditFragment fragment;

    @Override
    public final void onActivityResult(Object result) {
        int action = this.action;
        StatusEditFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // A launcher registered with the wrong action number fails here with
                // ClassCastException.
                Map grants = (Map) result;
                int defaultIndex = StatusEditFragment.DEFAULT_POSITION;
                // Example: a result with VIDEO true and IMAGES false fails the test below, because
                // both lookups must equal Boolean true, and the dialog is shown.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both video and image permissions must be granted. A missing key or a false value
                // shows the dialog instead.
                if (Intrinsics.areEqual(grants.get("android.permission.READ_MEDIA_VIDEO"), true) && Intrinsics.areEqual(grants.get("android.permission.READ_MEDIA_IMAGES"), true)) {
                    fragment.openMediaPicker();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Wait a minute");
                    builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
                    // "Allow" requests again through MediaPermissionDialogListener, passing the
                    // same action number.
                    builder.setPositiveButton("Allow", new MediaPermissionDialogListener(fragment, 0));
                    builder.setNegativeButton("Don't care", new DismissDialogListener(7));
                    builder.show();
                }
                return;
            }
            case 1: {
                Boolean isGranted = (Boolean) result;
                int defaultIndex = StatusEditFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws NullPointerException here instead of counting as a
                // refusal.
                Intrinsics.checkNotNull(isGranted);
                if (isGranted) {
                    fragment.openMediaPicker();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setTitle("Wait a minute");
                    builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
                    builder.setPositiveButton("Allow", new MediaPermissionDialogListener(fragment, 1));
                    builder.setNegativeButton("Don't care", new DismissDialogListener(8));
                    builder.show();
                }
                return;
            }
            default: {
                // The Uri cast accepts null, which the check below handles.
                Uri uri = (Uri) result;
                int defaultIndex = StatusEditFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Uri means nothing was picked, and the fragment state is left unchanged.
                if (uri != null) {
                    // Persistable read access is taken on every version except API 29.
                    if (Build.VERSION.SDK_INT != 29) {
                        // takePersistableUriPermission throws SecurityException for a Uri whose
                        // grant cannot be persisted.
                        fragment.requireActivity().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // mediaUrl keeps the resolved path as a file:// Uri, which every reader of
                    // statusUri takes, while the preview uses the Uri string itself.
                    String path = new AdOverlayLauncher().getDataColumn(fragment.requireContext(), uri, null, null);
                    fragment.mediaUrl = path == null ? null : Uri.fromFile(new File(path)).toString();
                    fragment.loadMediaPreview(uri.toString());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Both fields are final, so one instance serves exactly one launcher's result type.
     */
    public MediaResultCallback(StatusEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
