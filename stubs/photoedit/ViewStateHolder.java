package photoedit;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stand-in for a PhotoEditor internal (internal in com.burhanrashid52:photoeditor) as
 * app.chat.listeners.ClickDispatcher's copy of its remove-view click uses it (the editor's view state): primary = the added views, secondary = the views removed, for
 * redo.
 */
public class ViewStateHolder {
    public final Object primary = new ArrayList<Object>();
    public final Object secondary = new Stack<Object>();
}
