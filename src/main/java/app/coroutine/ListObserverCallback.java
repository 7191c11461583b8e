/*
 * Kotlin lambda of one argument: invoke receives the chat list and builds the dialog's list view
 * from it.
 */
package app.coroutine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.ContactListAdapter;
import app.status.AddStatusFragment;
import app.status.PendingStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the "for whom" dialog of a new status (kind 2) with the chats it is handed: tapping one
 * adds the status for that contact through pendingStatus.
 */
public final class ListObserverCallback extends Lambda implements Function1 {
    public final PendingStatus pendingStatus;
    public final RecyclerView recyclerView;
    public final AddStatusFragment fragment;
    public final int kind;

    public ListObserverCallback(PendingStatus pendingStatus, RecyclerView recyclerView, AddStatusFragment fragment, int kind) {
        // Arity 1, matching Function1's single argument.
        super(1);
        this.pendingStatus = pendingStatus;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object chats) {
        // requireContext throws if the fragment has been detached by the time the chats arrive.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        // The argument is cast to List without a check, so anything else throws
        // ClassCastException; a new adapter is built on each call.
        recyclerView.setAdapter(new ContactListAdapter((List) chats, pendingStatus));
        return Unit.INSTANCE;
    }
}
