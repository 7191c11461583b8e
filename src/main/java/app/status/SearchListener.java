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

/**
 * Search callback shared by two screens. Type 0 filters CallFragment, and any other type filters
 * ChatsFragment. The fragment must match the type or the cast throws.
 */
public final class SearchListener implements SearchCallback {
    public final int type;
    public final Fragment fragment;

    public SearchListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onQueryChanged(String str) {
        Unit unit;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                CallFragment callFragment = (CallFragment) fragment;
                // The same filtered list is reused across queries. It is emptied first, so matches
                // from the previous query never carry over.
                ArrayList arrayList2 = callFragment.filteredCalls;
                arrayList2.clear();
                // A null query leaves unit null, and the branch below restores the full list.
                if (str != null) {
                    for (CallModel callModel : (List<CallModel>) callFragment.allCalls) {
                        String str3 = callModel.callName;
                        // Calls without a name are matched by number only.
                        if ((str3 != null && StringsKt.contains(str3, str, true)) || StringsKt.contains(callModel.callPhone, str, true)) {
                            arrayList2.add(callModel);
                        }
                    }
                    ChatListAdapter chatListAdapter = callFragment.adapter;
                    // The fragment must create its adapter before any query arrives, or this
                    // throws.
                    if (chatListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(arrayList2, "l");
                    // The adapter receives filteredCalls itself, not a copy. A later clear() on
                    // that list also empties what the adapter shows.
                    chatListAdapter.items = arrayList2;
                    chatListAdapter.notifyDataSetChanged();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ChatListAdapter chatListAdapter2 = callFragment.adapter;
                    if (chatListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
                        throw null;
                    }
                    List<CallModel> list2 = callFragment.allCalls;
                    Intrinsics.checkNotNullParameter(list2, "calls");
                    chatListAdapter2.items = list2;
                    chatListAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ChatsFragment chatsFragment = (ChatsFragment) fragment;
                ArrayList arrayList = chatsFragment.selectedChats;
                arrayList.clear();
                if (str != null) {
                    for (ChatModel chatModel : (List<ChatModel>) chatsFragment.chats) {
                        String str2 = chatModel.name;
                        // Chat names may be null, and such chats are matched by number only.
                        if ((str2 != null && StringsKt.contains(str2, str, true)) || StringsKt.contains(chatModel.phone, str, true)) {
                            arrayList.add(chatModel);
                        }
                    }
                    ChatsAdapter chatsAdapter = chatsFragment.chatsAdapter;
                    if (chatsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(arrayList, "l");
                    chatsAdapter.chats = arrayList;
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
                    List<ChatModel> list = chatsFragment.chats;
                    Intrinsics.checkNotNullParameter(list, "l");
                    chatsAdapter2.chats = list;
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
                List<CallModel> list2 = callFragment.allCalls;
                Intrinsics.checkNotNullParameter(list2, "calls");
                chatListAdapter.items = list2;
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
                List<ChatModel> list = chatsFragment.chats;
                Intrinsics.checkNotNullParameter(list, "l");
                chatsAdapter.chats = list;
                chatsAdapter.notifyDataSetChanged();
                chatsFragment.selectedChats.clear();
                return;
        }
    }
}
