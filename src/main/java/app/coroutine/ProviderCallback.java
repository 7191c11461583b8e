/*
 * Forwards an intent straight to the wallpaper screen's launcher.
 */
package app.coroutine;

import android.content.Intent;

import app.status.WallpaperFragment;

/**
 * Launches the image picker intent built for the wallpaper screen (kind 6) through its
 * pickImageLauncher, whose result goes to results.ResultHandler.
 */
public final class ProviderCallback implements ResultLauncher {
    public final int kind;
    public final WallpaperFragment fragment;

    public ProviderCallback(int kind, WallpaperFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void launch(Intent intent) {
        // No null check here: pickImageLauncher must already be registered, or this throws
        // NullPointerException.
        fragment.pickImageLauncher.launch(intent);
    }
}
