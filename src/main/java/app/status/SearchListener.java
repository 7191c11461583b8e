/*
 * Applies search text to one of two list screens. With type 0 the fragment is a CallFragment and
 * its calls are filtered; with any other type it is a ChatsFragment and its chats are filtered.
 * onQueryChanged rebuilds the fragment's filtered list from every item whose name or phone
 * contains the query, ignoring case, and hands that list to the adapter; a null query shows the
 * full list instead. onSearchCleared shows the full list again and empties the filtered one. The
 * fragment must match the type, or the cast throws ClassCastException.
 */
package app.status;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.chat.ChatListAdapter;
import app.chat.ChatsAdapter;
import app.model.ChatModel;
import app.model.CallModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import y4.SearchCallback;

public final class SearchListener implements SearchCallback {
    /**
     * 0 selects the CallFragment branch, and any other value selects the ChatsFragment branch.
     */
    public final int type;
    public final Fragment fragment;

    public SearchListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onQueryChanged(String query) {
        Unit unit;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                CallFragment callFragment = (CallFragment) fragment;
                ArrayList filteredCalls = callFragment.filteredCalls;
                // Cleared first, so the list holds only matches for this query. The adapter may
                // already hold this same instance from an earlier query.
                filteredCalls.clear();
                // A null query skips filtering, leaves unit null and falls through to showing
                // allCalls. An empty query matches every call, because every string contains the
                // empty string.
                if (query != null) {
                    for (CallModel callModel : (List<CallModel>) callFragment.allCalls) {
                        String callName = callModel.callName;
                        // Calls without a name are matched by number only.
                        if ((callName != null && StringsKt.contains(callName, query, true)) || StringsKt.contains(callModel.callPhone, query, true)) {
                            filteredCalls.add(callModel);
                        }
                    }
                    ChatListAdapter chatListAdapter = callFragment.adapter;
                    if (chatListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(filteredCalls, "l");
                    // The adapter receives the filteredCalls instance itself, so a later clear
                    // also empties what the adapter displays until items is set again.
                    chatListAdapter.items = filteredCalls;
                    chatListAdapter.notifyDataSetChanged();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit is null only when the query was null, so this branch shows the unfiltered
                // list.
                if (unit == null) {
                    ChatListAdapter chatListAdapter2 = callFragment.adapter;
                    if (chatListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
                        throw null;
                    }
                    List<CallModel> allCalls = callFragment.allCalls;
                    Intrinsics.checkNotNullParameter(allCalls, "calls");
                    chatListAdapter2.items = allCalls;
                    chatListAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Every type other than 0 lands here, so the fragment must be a ChatsFragment.
                ChatsFragment chatsFragment = (ChatsFragment) fragment;
                ArrayList filteredChats = chatsFragment.filteredChats;
                filteredChats.clear();
                if (query != null) {
                    for (ChatModel chatModel : (List<ChatModel>) chatsFragment.chats) {
                        String chatName = chatModel.name;
                        // Same rule as for calls: a case-insensitive match on the name when it is
                        // present, or on the phone.
                        if ((chatName != null && StringsKt.contains(chatName, query, true)) || StringsKt.contains(chatModel.phone, query, true)) {
                            filteredChats.add(chatModel);
                        }
                    }
                    ChatsAdapter chatsAdapter = chatsFragment.chatsAdapter;
                    if (chatsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(filteredChats, "l");
                    // As with calls, the adapter shares the filteredChats instance that the next
                    // query will clear and refill.
                    chatsAdapter.chats = filteredChats;
                    chatsAdapter.notifyDataSetChanged();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ChatsAdapter chatsAdapter2 = chatsFragment.chatsAdapter;
                    if (chatsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
                        throw null;
                    }
                    List<ChatModel> allChats = chatsFragment.chats;
                    Intrinsics.checkNotNullParameter(allChats, "l");
                    chatsAdapter2.chats = allChats;
                    chatsAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSearchCleared() {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                CallFragment callFragment = (CallFragment) fragment;
                ChatListAdapter chatListAdapter = callFragment.adapter;
                if (chatListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
                    throw null;
                }
                List<CallModel> allCalls = callFragment.allCalls;
                Intrinsics.checkNotNullParameter(allCalls, "calls");
                chatListAdapter.items = allCalls;
                chatListAdapter.notifyDataSetChanged();
                callFragment.filteredCalls.clear();
                return;
            default:
                ChatsFragment chatsFragment = (ChatsFragment) fragment;
                ChatsAdapter chatsAdapter = chatsFragment.chatsAdapter;
                if (chatsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
                    throw null;
                }
                List<ChatModel> allChats = chatsFragment.chats;
                Intrinsics.checkNotNullParameter(allChats, "l");
                chatsAdapter.chats = allChats;
                chatsAdapter.notifyDataSetChanged();
                chatsFragment.filteredChats.clear();
                return;
        }
    }
}
