package app.chat;

import android.view.View;

import com.zaldalio.whatsp.R;

import o2.k1_2;

/**
 * One colour swatch of the wallpaper grid (wallpaper_frg_itemview).
 */
public final class WallpaperViewHolder extends k1_2 {
    public final View colorView;

    public WallpaperViewHolder(View view) {
        super(view);
        this.colorView = view.findViewById(R.id.wallpaper_item_color);
    }
}
