/*
 * Shows the list of calls and hands search queries for it to SearchListener. onCreateView inflates
 * the layout and binds its children into a CallBinding. onViewCreated attaches a ChatListAdapter
 * and observes the view model's calls through CallsUpdateAction. onResume registers a
 * SearchListener of type 0, which filters allCalls into filteredCalls and swaps the adapter's
 * items. adapter and binding must be set by these two callbacks before search or the observer
 * touch them.
 */
package app.status;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import app.chat.listeners.FunctionObserver;
import app.chat.CallItemListener;
import app.chat.ChatListAdapter;
import app.chat2.ChatViewModel;
import app.coroutine.CallsUpdateAction;
import u4.CallBinding;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public final class CallFragment extends Fragment implements CallItemListener {
    /**
     * One list reused for every query. SearchListener clears and refills it and gives this same
     * instance to the adapter.
     */
    public final ArrayList filteredCalls;
    public CallBinding binding;
    /**
     * Starts as the immutable EmptyList, so a search that runs before it is replaced matches
     * nothing.
     */
    public List allCalls;
    /**
     * Null until onViewCreated. SearchListener throws if a query arrives before then.
     */
    public ChatListAdapter adapter;
    public static final int DEFAULT_COUNT = 0;

    public CallFragment() {
        List list = EmptyList.INSTANCE;
        this.allCalls = list;
        this.filteredCalls = new ArrayList();
    }

    /**
     * Same nested lookup as the other screens: the first missing child stops the chain, and id
     * names it in the exception.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_call, viewGroup, false);
        int id = R.id.call_fab_frg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.link_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = R.id.recent_txt;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.recyclerView_call_frg;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.status_add_dp_layout;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (relativeLayout2 != null) {
                            id = R.id.status_myStatus;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.status_myStatusDp_pic_;
                                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                                if (simpleDraweeView != null) {
                                    this.binding = new CallBinding((ConstraintLayout) rootView, imageView, relativeLayout, textView, recyclerView, relativeLayout2, textView2, simpleDraweeView);
                                    // The round button uses ContactPickClickListener branch 1, and
                                    // linkLayout in onViewCreated uses branch 0.
                                    imageView.setOnClickListener(new ContactPickClickListener(this, 1));
                                    CallBinding callBinding = this.binding;
                                    // binding was assigned a new object just above, so this check
                                    // cannot fail.
                                    if (callBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("b");
                                        throw null;
                                    }
                                    ConstraintLayout constraintLayout = (ConstraintLayout) callBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Context context = requireContext();
        this.adapter = new ChatListAdapter(context, this);
        // binding is read without a check, which relies on onCreateView having run first.
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ChatListAdapter chatListAdapter = this.adapter;
        // adapter was assigned just above, so the else branch is not reached in practice.
        if (chatListAdapter != null) {
            recyclerView.setAdapter(chatListAdapter);
            // Rows come newest first by callTime, and the list follows changes to the callmodel
            // table. Each list reaches this fragment through CallsUpdateAction.
            ChatViewModel.getViewModel(requireActivity()).getCalls().observe(getViewLifecycleOwner(), new FunctionObserver(1, new CallsUpdateAction(3, this)));
            ((RelativeLayout) this.binding.linkLayout).setOnClickListener(new ContactPickClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdopter");
            throw null;
        }
    }

    /**
     * MainActivity.searchCallback is a single static slot, and the slot keeps a reference to this
     * fragment. The pager resumes only the tab on screen, so queries go to that tab.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Type 0 makes SearchListener treat the fragment as a CallFragment. Each resume installs a
        // new listener, replacing whatever another tab had put there.
        MainActivity.searchCallback = new SearchListener(0, this);
    }
}
