/*
 * Single callback; the colour comes boxed, so a null can be passed.
 */
package app.chat.media;

/**
 * Receives a colour picked in the properties dialog.
 */
public interface ColorPickListener {
    void onColorChanged(Integer color);
}
