/*
 * Shows the chat list screen. onCreateView inflates the layout and builds the binding,
 * onViewCreated attaches a vertical list adapter and the floating button's click handler, and
 * onResume sends search input to this tab and subscribes to the chat data of the view model
 * obtained for the hosting activity. The framework calls these in that order, and the later two
 * depend on it: both read binding, which is set only when onCreateView finds both required views.
 */
package app.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatsAdapter;
import app.chat.ChatListener;
import app.chat.listeners.ClickDispatcher;
import app.chat.listeners.FunctionObserver;
import app.chat2.ChatViewModel;
import app.coroutine.ChatsRefreshTask;
import compat.FragmentChatsBinding;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;


/**
 * Lists the user's chats and keeps the ones a search matches. chats starts as an empty list,
 * never null, so it can be read before the first update arrives.
 */
public final class ChatsFragment extends Fragment implements ChatListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only in onCreateView. Every later read checks it and throws an uninitialized-property
     * error named "b" while it is still null.
     */
    public FragmentChatsBinding binding;
    public final ArrayList filteredChats;
    public List chats;
    /**
     * Assigned in onViewCreated, so it stays null until the view exists.
     */
    public ChatsAdapter chatsAdapter;

    public ChatsFragment() {
        this.chats = EmptyList.INSTANCE;
        this.filteredChats = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CharSequence missingName;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        int i = R.id.chats_recyclerView;
        // i holds the ID of the view currently being looked up, so the exception at the end names
        // the first required view the layout lacks.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.chats_recyclerView);
        if (recyclerView != null) {
            i = R.id.fab_chat_frg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.fab_chat_frg);
            if (imageView != null) {
                // Built from the root and the two children just found. The switch below branches
                // on the 28 passed here, and both branches return the same root.
                this.binding = new FragmentChatsBinding((ConstraintLayout) view, recyclerView, imageView, 28, 0);
                getResources().getBoolean(R.bool.large_layout);
                FragmentChatsBinding chatsBinding = this.binding;
                if (chatsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ConstraintLayout root;
                switch (chatsBinding.type) {
                    case 28:
                        root = (ConstraintLayout) chatsBinding.root;
                        break;
                    default:
                        root = (ConstraintLayout) chatsBinding.root;
                        break;
                }

                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                return root;
            }
        }
        // Reached when either lookup returns null. For example, a layout without the floating
        // button leaves i at fab_chat_frg, and that resource name goes into the message.
        missingName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The static searchCallback is replaced every time this tab is resumed; the pager resumes
        // only the tab on screen, so search input goes to that tab.
        MainActivity.searchCallback = new SearchListener(1, this);
        // Observing with the view's lifecycle owner ties the subscription to the fragment's view,
        // so updates stop once that view is destroyed.
        ChatViewModel.getViewModel(requireActivity()).getChats().observe(
                getViewLifecycleOwner(),
                new FunctionObserver(2, new ChatsRefreshTask(4, this)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentChatsBinding chatsBinding = this.binding;
        if (chatsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        RecyclerView chatsRecyclerView = (RecyclerView) chatsBinding.chatsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(chatsRecyclerView, "chatsRecyclerView");
        FragmentActivity activity = requireActivity();
        // The adapter receives this fragment as its ChatListener for item callbacks.
        this.chatsAdapter = new ChatsAdapter(activity, this);
        requireActivity();
        // With no orientation given, the layout manager stacks rows vertically, using the activity
        // as its context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        chatsRecyclerView.setLayoutManager(layoutManager);
        ChatsAdapter chatsAdapter = this.chatsAdapter;
        if (chatsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsAdaptor");
            throw null;
        }
        chatsRecyclerView.setAdapter(chatsAdapter);
        FragmentChatsBinding chatsBinding2 = this.binding;
        if (chatsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        ((ImageView) chatsBinding2.fab).setOnClickListener(new ClickDispatcher(2, this));
    }
}
