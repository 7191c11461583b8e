package app.suggest;

import android.database.Cursor;

/**
 * Stand-in for the state of cursoradapter's CursorAdapter that the app's copies of its filter and
 * change observer read and write (the library keeps these fields protected): y = auto-requery,
 * X = the cursor, x = data valid.
 */
public abstract class b_2 implements c_2 {
    public boolean y;
    public Cursor X;
    public boolean x;
}
