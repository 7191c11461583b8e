package results;

/**
 * What a tapped swatch of ColorPickerAdapter is handed to; the swatch click (MultiClickListener
 * kind 4) casts it back to app.chat.media.FragmentDismissListener, whose request code names the
 * dialog that gets the colour.
 */
public interface ResultListener {
}
