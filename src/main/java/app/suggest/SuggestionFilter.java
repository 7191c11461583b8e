/*
 * Filters search suggestions for an owner that is cast as c_2, n3_2 and b_2. performFiltering runs
 * on the Filter's worker thread and asks n3_2.p for a cursor, using n0 and the typed text. It then
 * packs that cursor with its count. publishResults, on the UI thread, passes a cursor to b only
 * when it is new. convertResultToString turns a result cursor into text through d.
 */
package app.suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import k.n3_2;
import app.suggest.b_2;
import app.suggest.c_2;

public final class SuggestionFilter extends Filter {
    public c_2 owner;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((n3_2) this.owner).d(cursor);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        String str;
        n3_2 adapter = (n3_2) this.owner;
        // Null input is queried as the empty string.
        if (charSequence == null) {
            str = "";
        } else {
            str = charSequence.toString();
        }
        View view = adapter.m0;
        Cursor cursor = null;
        // only query while the owning view is actually shown
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                Cursor result = adapter.p(adapter.n0, str);
                if (result != null) {
                    // Calls getCount on the worker thread and discards the value; the cursor is
                    // kept only when p returns one.
                    result.getCount();
                    cursor = result;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        c_2 client = this.owner;
        Cursor cursor = ((b_2) client).X;
        Object obj = filterResults.values;
        // A null result, or the same cursor X already holds, is ignored. An empty filter therefore
        // leaves the current suggestions in place.
        if (obj != null && obj != cursor) {
            ((n3_2) client).b((Cursor) obj);
        }
    }
}
