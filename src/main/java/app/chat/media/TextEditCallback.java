package app.chat.media;

import android.view.View;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edits an existing text layer in place. The new text and color go onto the layer's TextView, then
 * the layer is laid out again where it is.
 */
public final class TextEditCallback implements SelectionCallback {
    public final PhotoCaptionFragment fragment;

    public TextEditCallback(View view, PhotoCaptionFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
    public final View view;

    @Override
    public final void onFontChosen(String fontName, int color, String text) {
        TextStyleBuilder textStyle = new TextStyleBuilder();
        textStyle.withTextColor(color);
        View view = this.view;
        // A null view makes this a no-op, while an unset photoEditor throws.
        if (view != null) {
            PhotoEditor photoEditor = this.fragment.photoEditor;
            if (photoEditor != null) {
                // Only layers still registered are edited. Empty text leaves the layer untouched,
                // so clearing the text keeps the old text. The layer is laid out again where it is
                // and keeps its place in the editor's list.
                photoEditor.editText(view, text, textStyle);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                throw null;
            }
        }
    }
}
