/*
 * Stores the views handed to its constructor without looking anything up or checking them, so a
 * caller that passes them in the wrong order gets them under the wrong field names.
 */
package compat;

import android.view.View;

/**
 * View binding of fragment_chats: the root, the chat list and the add button. R8 merged it with
 * other two-view bindings, so type names the layout it was made for (28 is fragment_chats); the
 * last argument is unused.
 */
public final class FragmentChatsBinding {
    public final View root;
    public final View chatsRecyclerView;
    public final View fab;
    public final int type;

    public FragmentChatsBinding(View root, View chatsRecyclerView, View fab, int type, int unused) {
        this.root = root;
        this.chatsRecyclerView = chatsRecyclerView;
        this.fab = fab;
        this.type = type;
    }
}
