/*
 * Two callbacks for each search: queries while the search is open, then one clear when it closes.
 */
package y4;

/**
 * The main screen's search slot: the search box hands each typed query to the shown tab, and
 * tells it when the search closes.
 */
public interface SearchCallback {
    void onQueryChanged(String query);

    /**
     * Called when the search closes; no query comes with it.
     */
    void onSearchCleared();
}
