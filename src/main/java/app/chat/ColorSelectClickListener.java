/*
 * Handles a tap on a solid-color swatch. It paints the chosen color onto the fragment's
 * current-solid preview and records that color resource as the selected chat color.
 */
package app.chat;

import android.view.View;

import app.status.WallpaperFragment;
import bindings.ThemeState;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectClickListener implements View.OnClickListener {
    public final int colorRes;
    public final ChatListAdapter adapter;

    public ColorSelectClickListener(ChatListAdapter adapter, int colorRes) {
        this.adapter = adapter;
        this.colorRes = colorRes;
    }

    @Override
    public final void onClick(View view) {
        selectColor(this.adapter, this.colorRes);
    }

    private void selectColor(ChatListAdapter adapter, int colorRes) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The adapter's listener must be the WallpaperFragment, since any other implementation
        // makes this double cast throw ClassCastException.
        WallpaperFragment wallpaperFragment = (WallpaperFragment) (WallpaperListener) adapter.listener;
        ThemeState binding = wallpaperFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        binding.wlCurrentSolid.setBackgroundColor(wallpaperFragment.requireActivity().getResources().getColor(colorRes, wallpaperFragment.requireActivity().getTheme()));
        // Storing the color also sets chatPhone to null, so after a swatch tap only the color
        // choice remains recorded on the fragment.
        wallpaperFragment.chatColor = colorRes;
        wallpaperFragment.chatPhone = null;
    }
}
