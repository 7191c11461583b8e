/*
 * Forwards an intent to the add-chat form's registered launcher; launch is the only step and
 * returns at once.
 */
package app.coroutine;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.status.AddChatFragment;

/**
 * Launches the image picker intent built for the add-chat form's photo (kind 2) through the
 * form's singleContactLauncher, whose result (ResultCallback 2) becomes the chat's picture.
 */
public final class FragmentCallback implements ResultLauncher {
    public final int kind;
    public final AddChatFragment fragment;

    public FragmentCallback(int kind, AddChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void launch(Intent intent) {
        ActivityResultLauncher launcher = fragment.singleContactLauncher;
        // With no launcher registered the intent is dropped without error, so no picker opens.
        if (launcher != null) {
            launcher.launch(intent);
        }
    }
}
