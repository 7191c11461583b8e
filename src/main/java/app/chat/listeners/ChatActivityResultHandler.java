/*
 * Handles the results of several activity-result launchers for the chat screen, with each instance
 * bound to one kind of result by caseIndex. Permission results show a toast or, for media access,
 * either open the media picker or show an alert offering to ask again. A picked media Uri is
 * measured, typed and sent through the activity, as a reply when the reply layout is visible. All
 * of the work reads from and calls into the shared ChatDetailsActivity, including its binding,
 * current chat and reply message.
 */
package app.chat.listeners;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import binding.ChatBinding;

import com.zaldalio.whatsp.ChatDetailsActivity;

import java.io.File;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChatActivityResultHandler implements ActivityResultCallback {
    // Selects which launcher result this instance handles.
    public final int caseIndex;
    public final ChatDetailsActivity activity;

    public ChatActivityResultHandler(ChatDetailsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String size;
        // Cases 0 and 1 expect a Boolean from a single-permission request, case 2 a map of
        // permission names to grant flags, case 3 a single Boolean, and every other index a Uri or
        // null from a content picker; a mismatched index throws ClassCastException at the cast.
        switch (this.caseIndex) {
            case 0:
                if ((Boolean) obj) {
                    Toast.makeText(activity, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                if ((Boolean) obj) {
                    Toast.makeText(activity, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                onMediaPermissionsResult(activity, (Map) obj);
                return;
            case 3:
                onMediaPermissionResult(activity, ((Boolean) obj).booleanValue());
                return;
            default:
                // A null result, as when the picker closes with nothing chosen, ends the call
                // without sending anything.
                if (obj != null) {
                    ChatBinding chatBinding = activity.rView;
                    if (chatBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rView");
                        throw null;
                    }
                    // While the reply layout is shown, the picked media is sent as a reply.
                    if (chatBinding.replyLayout.getVisibility() == 0) {
                        // A MIME type the resolver cannot name comes back null and becomes the
                        // text "null" through String.valueOf.
                        String mimeType = String.valueOf(activity.getContentResolver().getType((Uri) obj));
                        String path = ((Uri) obj).getPath();
                        if (path != null) {
                            // Size is sent in whole kilobytes by integer division, so 2,100,000
                            // bytes gives 2050. A Uri without a path sends the text "null" as its
                            // size.
                            size = String.valueOf(length(activity, (Uri) obj, path) / 1024);
                        } else {
                            size = String.valueOf((Long) null);
                        }
                        // With no current chat, the picked media is dropped without any message to
                        // the user.
                        if (activity.chat != null) {
                            String uri = ((Uri) obj).toString();
                            activity.sendMedia(uri, mimeType, size, activity.replyMessage);
                        }
                    } else {
                        String mimeType = String.valueOf(activity.getContentResolver().getType((Uri) obj));
                        String path = ((Uri) obj).getPath();
                        if (path != null) {
                            size = String.valueOf(length(activity, (Uri) obj, path) / 1024);
                        } else {
                            size = String.valueOf((Long) null);
                        }
                        if (activity.chat != null) {
                            String uri = ((Uri) obj).toString();
                            activity.sendMedia(uri, mimeType, size, null);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Bytes of the picked file. The picker hands back a content Uri, whose path names no file, so
     * its size comes from the resolver; a file Uri, which the resolver does not answer, is measured
     * at its path.
     */
    private static long length(ChatDetailsActivity activity, Uri uri, String path) {
        // Try-with-resources closes the cursor on every path. A null cursor, or one with no rows,
        // falls through to the file length, which is 0 when nothing exists at that path.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return new File(path).length();
    }

    private static void onMediaPermissionsResult(ChatDetailsActivity chatDetailsActivity, Map<String, Boolean> map) {
        // Both the video and image read permissions must map to TRUE. A missing key gives null,
        // which counts as a refusal and leads to the dialog.
        if (Intrinsics.areEqual(map.get("android.permission.READ_MEDIA_VIDEO"), Boolean.TRUE) && Intrinsics.areEqual(map.get("android.permission.READ_MEDIA_IMAGES"), Boolean.TRUE)) {
            chatDetailsActivity.pickMedia();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(chatDetailsActivity);
        builder.setTitle("Wait a minute");
        builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
        // This dialog and the one in the single-permission variant differ only in the index given
        // to the two listeners: 1 here and 0 below.
        builder.setPositiveButton("Allow", new PermissionDialogListener(chatDetailsActivity, 1));
        builder.setNegativeButton("Don't care", new DismissDialogListener(1));
        builder.show();
    }

    private static void onMediaPermissionResult(ChatDetailsActivity chatDetailsActivity, boolean permission) {
        if (permission) {
            chatDetailsActivity.pickMedia();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(chatDetailsActivity);
        builder.setTitle("Wait a minute");
        builder.setMessage("You will not be able to pick video because this features requires a permission that denied.");
        builder.setPositiveButton("Allow", new PermissionDialogListener(chatDetailsActivity, 0));
        builder.setNegativeButton("Don't care", new DismissDialogListener(0));
        builder.show();
    }
}
