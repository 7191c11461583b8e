package app.chat;

/**
 * Declares nothing of its own; it exists only as a distinct subclass of its parent.
 */
public final class PlaceholderDelegate extends jc.c_2 {
}
