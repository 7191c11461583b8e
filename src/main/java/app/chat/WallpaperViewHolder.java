/*
 * Holds one swatch's colour view, found once when the holder is built, so binding a row never
 * searches its view tree again.
 */
package app.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;


/**
 * One colour swatch of the wallpaper grid (wallpaper_frg_itemview).
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;

    public WallpaperViewHolder(View view) {
        super(view);
        this.colorView = view.findViewById(R.id.wallpaper_item_color);
    }
}
