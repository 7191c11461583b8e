package app.chat;

/**
 * Marks the owner of StatusFragment's viewed statuses (StatusAdapter mode 2); the click listeners cast it back to the fragment.
 */
public interface ViewedStatusListener {
}
