package k;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

import app.suggest.b_2;

/**
 * Stand-in for appcompat's SuggestionsAdapter (package-private in the library, so not reachable),
 * with the members the app's copy of CursorFilter uses: m0 = the search view, n0 = the searchable,
 * p(searchable, query) = getSearchManagerSuggestions, d(cursor) = convertToString,
 * b(cursor) = changeCursor.
 */
public abstract class n3_2 extends b_2 {
    public View m0;
    public SearchableInfo n0;

    public abstract Cursor p(SearchableInfo searchable, String query);

    public abstract CharSequence d(Cursor cursor);

    public abstract void b(Cursor cursor);
}
