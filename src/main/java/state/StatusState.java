/*
 * Both callbacks do nothing, so typing or clearing a search on this tab filters no list.
 */
package state;

import y4.SearchCallback;

/**
 * The search slot while the status tab is shown: the status list has no search, so queries typed
 * there no longer reach the chats or calls tab.
 */
public final class StatusState implements SearchCallback {
    @Override
    public void onQueryChanged(String query) {
    }

    @Override
    public void onSearchCleared() {
    }
}
