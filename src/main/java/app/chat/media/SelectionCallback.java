package app.chat.media;

public interface SelectionCallback
{
    /**
     * Reports the text dialog's result: the chosen font name (or null), the colour and the text.
     */
    void onFontChosen(String font, int color, String text);
}
