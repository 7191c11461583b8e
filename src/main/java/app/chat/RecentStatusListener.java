package app.chat;

/**
 * Marks the owner of StatusFragment's recent statuses (StatusAdapter mode 1); the click listeners cast it back to the fragment.
 */
public interface RecentStatusListener {
}
