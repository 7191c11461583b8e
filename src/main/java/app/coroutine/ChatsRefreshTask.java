/*
 * Observer callback for the chats list: invoke stores the list on the fragment, gives the same
 * list object to its adapter and redraws every row.
 */
package app.coroutine;

import java.util.List;

import app.chat.ChatsAdapter;
import app.status.ChatsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives each new list of the chats query (kind 4, ChatsFragment): it becomes the fragment's
 * full chat list and what its adapter shows.
 */
public final class ChatsRefreshTask implements Function1 {
    public final int kind;
    public final ChatsFragment fragment;

    public ChatsRefreshTask(int kind, ChatsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List chats = (List) value;
        // A null list throws before any state changes.
        Intrinsics.checkNotNull(chats);
        ChatsFragment chatsFragment = this.fragment;
        chatsFragment.chats = chats;
        ChatsAdapter chatsAdapter = chatsFragment.chatsAdapter;
        // chatsAdapter must be set before the first emission, or invoke throws
        // UninitializedPropertyAccessException naming chatsAdaptor.
        if (chatsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
            throw null;
        }
        chatsAdapter.chats = chats;
        chatsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
