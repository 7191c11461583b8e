/*
 * Holds the views of the wallpaper screen as plain View fields. It does no lookups itself, so
 * whoever builds it must find each view and pass it in.
 */
package bindings;

import android.view.View;

/**
 * View binding of fragment_wallpaper.
 */
public final class ThemeState {
    public final View root;
    public final View adViewWallpaper;
    public final View lineOfView;
    public final View saveWallpaper;
    public final View setDefaultWallpaper;
    public final View solidColorText;
    public final View wallpaperRecyclerView;
    public final View wallpaperToolbar;
    public final View wlCurrentBg;
    public final View wlCurrentBgTxt;
    public final View wlCurrentSolid;
    public final View wlSolidTxt;
    public final View wlStorage;
    public final View wlStorageImg;

    /**
     * All fourteen parameters are View and are stored in the order given. Two swapped arguments
     * therefore compile without error and land in the wrong fields, so callers must follow the
     * field order exactly.
     */
    public ThemeState(View root, View adViewWallpaper, View lineOfView, View saveWallpaper, View setDefaultWallpaper, View solidColorText, View wallpaperRecyclerView, View wallpaperToolbar, View wlCurrentBg, View wlCurrentBgTxt, View wlCurrentSolid, View wlSolidTxt, View wlStorage, View wlStorageImg) {
        this.root = root;
        this.adViewWallpaper = adViewWallpaper;
        this.lineOfView = lineOfView;
        this.saveWallpaper = saveWallpaper;
        this.setDefaultWallpaper = setDefaultWallpaper;
        this.solidColorText = solidColorText;
        this.wallpaperRecyclerView = wallpaperRecyclerView;
        this.wallpaperToolbar = wallpaperToolbar;
        this.wlCurrentBg = wlCurrentBg;
        this.wlCurrentBgTxt = wlCurrentBgTxt;
        this.wlCurrentSolid = wlCurrentSolid;
        this.wlSolidTxt = wlSolidTxt;
        this.wlStorage = wlStorage;
        this.wlStorageImg = wlStorageImg;
    }
}
