/*
 * Observer callback for the contact picker: each list of chats rebuilds the list view's layout
 * manager and adapter and rewrites the count label.
 */
package app.coroutine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.ContactListAdapter;
import app.status.SelectContactFragment;
import kotlin.jvm.functions.Function1;
import databinding.FragmentSelectContactBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives each new list of the chats query (kind 5, SelectContactFragment): the chats become the
 * contacts to call (ContactListAdapter mode 1) and the toolbar shows how many there are.
 */
public final class CoroutineFunction implements Function1 {
    public final int kind;
    public final SelectContactFragment fragment;

    public CoroutineFunction(int kind, SelectContactFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List chats = (List) value;
        // A null list throws before the views are touched.
        Intrinsics.checkNotNull(chats);
        SelectContactFragment selectContactFragment = this.fragment;
        FragmentSelectContactBinding binding = selectContactFragment.binding;
        RecyclerView recyclerView = (RecyclerView) binding.contactList;
        // requireActivity throws if the fragment is not attached when a list arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(selectContactFragment.requireActivity()));
        // A fresh adapter is built on every emission instead of updating the old one.
        recyclerView.setAdapter(new ContactListAdapter(chats, selectContactFragment));
        ((TextView) binding.contactCount).setText(chats.size() + " contacts");
        return Unit.INSTANCE;
    }
}
