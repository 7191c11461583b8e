package app.chat;

/**
 * Marks the owner of AddStatusFragment's status items (StatusAdapter mode 0); the click listeners cast it back to the fragment.
 */
public interface StatusListener {
}
