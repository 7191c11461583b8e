/*
 * Single callback that delivers the tapped emoji as a string.
 */
package app.chat.media;

/**
 * Receives the emoji tapped in the emoji sheet.
 */
public interface EmojiListener {
    void onEmojiClick(String emoji);
}
