package app.chat.media;

public interface SelectionCallback
{
    /**
     * Reports a chosen font as its name, index and type together.
     */
    void onFontChosen(String font, int fontIndex, String fontType);
}
