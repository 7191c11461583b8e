/*
 * Turns the picker's result into state on the wallpaper fragment. On success it stores the picked
 * uri as a string in chatPhone, clears chatColor, and shows the picture in wlStorageImg.
 */
package results;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.drawee.view.SimpleDraweeView;

import app.status.WallpaperFragment;

/**
 * Result of the image picker launched from the wallpaper screen (kind 16): a picked picture
 * becomes the chat's wallpaper candidate and is previewed; a cancelled or failed pick (code 64
 * carries "extra.error") only shows a toast.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final WallpaperFragment fragment;

    public ResultHandler(int kind, WallpaperFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. Every other code, including 0 for a cancel, ends here with a
        // toast and leaves the fragment unchanged.
        if (result.getResultCode() != -1) {
            // Only code 64 reads the error extra. A null intent or a missing extra falls back to
            // "Unknown Error!" in the next step.
            String error = result.getResultCode() == 64 && data != null ? data.getStringExtra("extra.error") : null;
            String message = result.getResultCode() == 64 ? (error != null ? error : "Unknown Error!") : "Task Cancelled";
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        // A success that carries no uri changes nothing and shows no message.
        if (uri == null) {
            return;
        }
        // A picture replaces any solid colour chosen before.
        fragment.chatPhone = uri.toString();
        fragment.chatColor = null;
        ((SimpleDraweeView) fragment.binding.wlStorageImg).setImageURI(uri);
    }
}
