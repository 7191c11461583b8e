/*
 * Observer callback for the calls list: invoke stores the new list on the fragment, hands the same
 * list to its adapter, then redraws.
 */
package app.coroutine;

import java.util.List;

import app.chat.ChatListAdapter;
import app.status.CallFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives each new list of the callmodel query (kind 3, CallFragment): it becomes the fragment's
 * full call list and what its adapter shows.
 */
public final class CallsUpdateAction implements Function1 {
    public final int kind;
    public final CallFragment fragment;

    public CallsUpdateAction(int kind, CallFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List calls = (List) value;
        // A null list throws here, before the fragment is touched.
        Intrinsics.checkNotNull(calls);
        CallFragment callFragment = this.fragment;
        callFragment.allCalls = calls;
        ChatListAdapter chatListAdapter = callFragment.adapter;
        // The adapter must be set before the first list arrives; otherwise invoke throws
        // UninitializedPropertyAccessException naming mAdopter.
        if (chatListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
            throw null;
        }
        chatListAdapter.items = calls;
        // Every row is rebound, however small the change.
        chatListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
