package app.chat;

/**
 * Marks the owner of the wallpaper colour grid (ChatListAdapter mode 1); ColorSelectClickListener
 * casts it back to WallpaperFragment.
 */
public interface WallpaperListener {
}
