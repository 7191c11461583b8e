/*
 * Inflates the contact picker layout, confirms that its six required views exist and stores them
 * in a FragmentSelectContactBinding. Once the view exists, it observes the chat list from the
 * ChatViewModel obtained for the host activity and puts a click handler on the toolbar. The
 * observation is bound to the view lifecycle, so updates stop when the view is destroyed and start
 * again with the next view.
 */
package app.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zaldalio.whatsp.R;

import app.chat.SelectContactListener;
import app.chat.listeners.ClickDispatcher;
import app.chat.listeners.FunctionObserver;
import app.coroutine.CoroutineFunction;
import app.chat2.ChatViewModel;
import databinding.FragmentSelectContactBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that shows the chat list for picking a contact. It keeps its views in a FragmentSelectContactBinding holder.
 */
public final class SelectContactFragment extends Fragment implements SelectContactListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreateView finds every required view; onViewCreated reads the toolbar through
     * it.
     */
    public FragmentSelectContactBinding binding;

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                        final ViewGroup parent, Bundle savedInstanceState) {
        // Fails fast with a Kotlin null-check exception if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment machinery adds the returned view to parent
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_select_contact, parent, false);
        // id always names the view about to be looked up, so if, for example, the toolbar is
        // missing, control reaches the throw with id still set to selectContact_toolbar.
        int id = R.id.selectContact_recyclerView;
        RecyclerView selectContactRecyclerView =
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.selectContact_recyclerView);
        if (selectContactRecyclerView != null) {
            id = R.id.selectContact_search;
            ImageView selectContactSearch =
                    (ImageView) ViewBindings.findChildViewById(rootView, R.id.selectContact_search);
            if (selectContactSearch != null) {
                id = R.id.selectContact_size;
                TextView selectContactSize =
                        (TextView) ViewBindings.findChildViewById(rootView, R.id.selectContact_size);
                if (selectContactSize != null) {
                    id = R.id.selectContact_threeDot;
                    ImageView selectContactThreeDot =
                            (ImageView) ViewBindings.findChildViewById(rootView, R.id.selectContact_threeDot);
                    if (selectContactThreeDot != null) {
                        id = R.id.selectContact_title;
                        TextView selectContactTitle =
                                (TextView) ViewBindings.findChildViewById(rootView, R.id.selectContact_title);
                        if (selectContactTitle != null) {
                            id = R.id.selectContact_toolbar;
                            Toolbar selectContactToolBar =
                                    (Toolbar) ViewBindings.findChildViewById(rootView, R.id.selectContact_toolbar);
                            if (selectContactToolBar != null) {
                                // The top element of the layout must be a ConstraintLayout,
                                // otherwise this cast throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                // The holder's field names differ from the layout IDs, for example
                                // selectContact_size goes into contactCount and
                                // selectContact_threeDot into menuIcon.
                                FragmentSelectContactBinding holder = new FragmentSelectContactBinding();
                                holder.root = root;
                                holder.contactList = selectContactRecyclerView;
                                holder.searchIcon = selectContactSearch;
                                holder.contactCount = selectContactSize;
                                holder.menuIcon = selectContactThreeDot;
                                holder.title = selectContactTitle;
                                holder.toolbar = selectContactToolBar;
                                binding = holder;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the missing view for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observing with getViewLifecycleOwner rather than the fragment itself ties delivery to
        // the current view, so chat updates never arrive while binding refers to a destroyed view.
        ChatViewModel.getViewModel(requireActivity()).getChats().observe(getViewLifecycleOwner(), new FunctionObserver
                (3, new CoroutineFunction(5, this)));

        ((Toolbar) binding.toolbar).setOnClickListener(new ClickDispatcher(3, this));
    }
}
