package app.save;

import android.view.View;

/**
 * Stand-in for a PhotoEditor internal (internal in com.burhanrashid52:photoeditor) as
 * app.chat.listeners.ClickDispatcher's copy of its remove-view click uses it (a graphic's remove action): editor = its graphic manager, view = the graphic's view.
 */
public class RemoveViewHandler {
    public Editor editor;
    public View view;

    /**
     * The graphic manager: primary = the view state, container = the PhotoEditorView,
     * secondary = the OnPhotoEditorListener (may be null).
     */
    public static class Editor {
        public Object primary;
        public Object container;
        public Object secondary;
    }
}
