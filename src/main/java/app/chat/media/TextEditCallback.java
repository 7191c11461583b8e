package app.chat.media;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldalio.whatsp.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.List;

import editor.EditorHolder;
import editor.StyleKey;
import editor.StyleMap;
import views.ViewRegistry;

/**
 * Edits an existing text layer in place. The new text and color go onto the layer's TextView, then
 * the layer is laid out again where it is.
 */
public final class TextEditCallback implements SelectionCallback {
    public final PhotoCaptionFragment fragment;

    public TextEditCallback(View view, PhotoCaptionFragment photoCaptionFragment) {
        this.view = view;
        this.fragment = photoCaptionFragment;
    }
    public final View view;

    @Override
    public final void onFontChosen(String fontName, int color, String text) {
        StyleMap styleMap = new StyleMap();
        styleMap.values.put(StyleKey.COLOR, Integer.valueOf(color));
        View view = this.view;
        // A null view makes this a no-op, while an unset photoEditor throws.
        if (view != null) {
            EditorHolder editorHolder = this.fragment.photoEditor;
            if (editorHolder != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvPhotoEditorText);
                if (textView != null) {
                    ViewRegistry viewRegistry = editorHolder.viewRegistry;
                    viewRegistry.getClass();
                    // Only layers still registered are edited. Empty text leaves the layer
                    // untouched, so clearing the text keeps the old text.
                    if (((List) viewRegistry.inner).contains(view) && !TextUtils.isEmpty((CharSequence) text)) {
                        textView.setText(text);
                        styleMap.apply(textView);
                        ViewRegistry viewRegistry2 = editorHolder.layers;
                        viewRegistry2.getClass();
                        PhotoEditorView photoEditorView = (PhotoEditorView) viewRegistry2.target;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // updateViewLayout makes the parent measure the view again with its new
                        // text.
                        photoEditorView.updateViewLayout(view, layoutParams);
                        ViewRegistry viewRegistry3 = (ViewRegistry) viewRegistry2.inner;
                        viewRegistry3.getClass();
                        // The view is written back at its own index, so its order in the list is
                        // kept. An index of -1 means the list does not track it, and nothing is
                        // written.
                        int indexOf = ((List) viewRegistry3.inner).indexOf(view);
                        if (indexOf > -1) {
                            ((List) viewRegistry3.inner).set(indexOf, view);
                        }
                    }
                }
            } else {
                x8.f_2.D("photoEditor");
                throw null;
            }
        }
    }
}
