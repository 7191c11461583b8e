package app.chat.media;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import editor.EditorHolder;
import editor.EditorView;
import editor.ReceivedVoiceViewHolder;
import editor.StyleKey;
import editor.StyleMap;
import editor.TextBuilder;

/**
 * Adds a new text layer when the text editor returns. It uses the chosen color and, if the font
 * name matches, one of the five typefaces.
 */
public final class FontChangeCallback implements SelectionCallback {
    public final Typeface $baryndan;
    public final Typeface $mano;
    public final Typeface $norine;
    public final Typeface $oswald;
    public final Typeface $robot;
    public final PhotoCaptionFragment fragment;

    public FontChangeCallback(PhotoCaptionFragment photoCaptionFragment, Typeface typeface, Typeface typeface2, Typeface typeface3, Typeface typeface4, Typeface typeface5) {
        this.fragment = photoCaptionFragment;
        this.$baryndan = typeface;
        this.$norine = typeface3;
        this.$oswald = typeface4;
        this.$mano = typeface2;
        this.$robot = typeface5;
    }

    @Override
    public final void onFontChosen(String fontName, int color, String text) {
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(StyleKey.COLOR, Integer.valueOf(color));
        Typeface typeface = null;
        // Names must match exactly, including case. A null or unknown name leaves typeface null,
        // so the text keeps the default font.
        if (fontName != null) {
            switch (fontName) {
                case "baryndan":
                    typeface = this.$baryndan;
                    break;
                case "norine":
                    typeface = this.$norine;
                    break;
                case "oswald":
                    typeface = this.$oswald;
                    break;
                case "mano":
                    typeface = this.$mano;
                    break;
                case "robot":
                    typeface = this.$robot;
                    break;
                default:
                    typeface = null;
                    break;
            }
        }
        EditorHolder editorHolder = this.fragment.photoEditor;
        if (editorHolder != null) {
            StyleMap styleMap = new StyleMap();
            styleMap.values.put(StyleKey.COLOR, Integer.valueOf(color));
            // FONT_FAMILY is set only for a known font, so no null goes into the style map.
            if (typeface != null) {
                styleMap.values.put(StyleKey.FONT_FAMILY, typeface);
            }
            EditorView editorView = editorHolder.editorView;
            // Text mode is on and drawing is off, the reverse of the shape tool.
            if (editorView != null) {
                editorView.drawingEnabled = false;
                editorView.textEnabled = true;
            }
            // A new builder and holder are made on each call, so every confirm adds a separate
            // layer instead of replacing one.
            TextBuilder textBuilder = new TextBuilder(editorHolder.rootView, editorHolder.photoEditorView, editorHolder.imageView, editorHolder.flag, editorHolder.viewState, editorHolder.viewRegistry);
            ReceivedVoiceViewHolder receivedVoiceViewHolder = new ReceivedVoiceViewHolder(editorHolder.typeface, editorHolder.viewRegistry, editorHolder.layers, textBuilder, editorHolder.photoEditorView);
            TextView textView = receivedVoiceViewHolder.textView;
            // Text and style are applied before addText, so the layer is added already styled.
            if (textView != null) {
                textView.setText(text);
                styleMap.apply(textView);
            }
            editorHolder.addText(receivedVoiceViewHolder);
            return;
        }
        // This is reached only when photoEditor is unset, and it throws.
        x8.f_2.D("photoEditor");
        throw null;
    }
}
