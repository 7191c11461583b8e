/*
 * Shows the status tab: it inflates the layout, binds its views by hand, and wires two lists and
 * three click targets. onCreateView must run before onViewCreated, because the latter reads the
 * binding it stores. The statuses LiveData from ChatViewModel, looked up through the host
 * activity, feeds the viewed-status adapter through a ListUpdateCallback. Clicks go through
 * StatusClickListener back into showAddStatus and openStatusView. Those methods stack
 * AddStatusFragment or StatusViewFragment over the activity's content and put each on the back
 * stack.
 */
package app.status;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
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

import com.zaldalio.whatsp.R;
import com.devlomi.circularstatusview.CircularStatusView;
import com.facebook.drawee.view.SimpleDraweeView;
import databinding.PhotoCaptionOrStatusBinding;

import app.chat.RecentStatusListener;
import app.chat.StatusAdapter;
import app.chat.ViewedStatusListener;
import app.ui.adapters.ListUpdateCallback;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.ChatViewModel;
import app.model.StatusModel;
import app.chat.listeners.FunctionObserver;
import androidx.viewbinding.ViewBindings;

import com.zaldalio.whatsp.MainActivity;

import state.StatusState;

/**
 * The fragment implements both list listener interfaces, so each adapter can call back into this
 * same instance.
 */
public final class StatusFragment extends Fragment implements RecentStatusListener, ViewedStatusListener {
    public static final int DEFAULT_TAB = 0;
    /**
     * Assigned in onCreateView. Every reader checks it first and throws an uninitialized-property
     * exception while it is still null.
     */
    public PhotoCaptionOrStatusBinding binding;
    public StatusAdapter recentAdapter;
    /**
     * Null means no status is chosen, and a click on the status row then opens the add-status
     * screen instead.
     */
    public StatusModel selectedStatus;

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_status, viewGroup, false);
        // id always holds the last looked-up resource, so the exception at the end names the view
        // that was missing. For example, if status_fab_cam is absent, the first two lookups
        // succeed, id is left at status_fab_cam, and the message reports that name.
        int id = R.id.status_add_dp_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.status_add_myStatus_layout;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 != null) {
                id = R.id.status_fab_cam;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.status_green_plus;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView2 != null) {
                        id = R.id.status_img_pencil;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView3 != null) {
                            id = R.id.status_myStatusDp_pic_;
                            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
                            if (simpleDraweeView != null) {
                                id = R.id.status_myStatus_three_dot;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView4 != null) {
                                    id = R.id.status_myStatus_timeTv;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView != null) {
                                        id = R.id.status_nyStatus_count;
                                        CircularStatusView circularStatusView = (CircularStatusView) ViewBindings.findChildViewById(rootView, id);
                                        if (circularStatusView != null) {
                                            id = R.id.status_recentUpdate_tv;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = R.id.status_recyclerview_recentUpdate;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.status_recyclerview_viewedUpdate;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView2 != null) {
                                                        id = R.id.status_share_to_fb;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (relativeLayout3 != null) {
                                                            id = R.id.status_txtStatusTv_;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView3 != null) {
                                                                id = R.id.status_viewedUpdate_tv;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView4 != null) {
                                                                    // The cast requires fragment_status to have a
                                                                    // ConstraintLayout as its top view; any other root
                                                                    // type throws ClassCastException here.
                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                    // onViewCreated reads these views back through the
                                                                    // binding's letter-named fields and casts them to
                                                                    // RecyclerView, ImageView and RelativeLayout, so
                                                                    // those fields must keep holding views of those
                                                                    // types.
                                                                    this.binding = new PhotoCaptionOrStatusBinding(root, relativeLayout, relativeLayout2, imageView, imageView2, imageView3, simpleDraweeView, imageView4, textView, circularStatusView, textView2, recyclerView, recyclerView2, relativeLayout3, textView3, textView4, 2);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and the full resource name of that
        // view goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // The casts choose between the StatusAdapter constructor that takes a RecentStatusListener
        // and the one that takes a ViewedStatusListener, since this fragment is both.
        this.recentAdapter = new StatusAdapter(activity, (RecentStatusListener) this);
        androidx.fragment.app.FragmentActivity activity2 = requireActivity();
        // The viewed adapter is kept only in this local, and after this method it is reachable
        // only through its list and the update callback, not through a field.
        StatusAdapter viewedAdapter = new StatusAdapter(activity2, (ViewedStatusListener) this);
        PhotoCaptionOrStatusBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        RecyclerView recentList = (RecyclerView) viewBinding.l;
        requireActivity();
        // Each list gets its own vertical LinearLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        recentList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        StatusAdapter recentAdapter = this.recentAdapter;
        if (recentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentAdopter");
            throw null;
        }
        recentList.setAdapter(recentAdapter);
        PhotoCaptionOrStatusBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        RecyclerView viewedList = (RecyclerView) viewBinding2.m;
        requireActivity();
        viewedList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        viewedList.setAdapter(viewedAdapter);
        // requireActivity throws IllegalStateException when the fragment is not attached, and that
        // holds for every requireActivity call in this method.
        androidx.lifecycle.LiveData statuses = ChatViewModel.getViewModel(requireActivity()).getStatuses();
        // The observer is tied to the owner returned by getViewLifecycleOwner(), and only the viewed adapter is handed
        // to the update callback here.
        statuses.observe(getViewLifecycleOwner(), new FunctionObserver(5, new ListUpdateCallback(this, 5, viewedAdapter)));
        // Types 0 and 1 go to the two ImageViews d and f, which both open the add-status screen.
        // Type 2 goes to layout c, which opens the selected status.
        PhotoCaptionOrStatusBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((ImageView) viewBinding3.d).setOnClickListener(new StatusClickListener(this, 0));
        PhotoCaptionOrStatusBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((ImageView) viewBinding4.f).setOnClickListener(new StatusClickListener(this, 1));
        PhotoCaptionOrStatusBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) viewBinding5.c).setOnClickListener(new StatusClickListener(this, 2));
    }

    /**
     * The pager resumes only the tab on screen: a new StatusState takes the search slot, so
     * queries typed here filter no other tab.
     */
    @Override
    public final void onResume() {
        // Fragment requires the super call; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onResume();
        // The field is static, so it outlives this fragment. Each resume replaces whatever search
        // callback was there with a new StatusState.
        MainActivity.searchCallback = new StatusState();
    }

    /**
     * The fragment is added rather than replaced, so the status tab stays underneath, and its
     * back-stack entry lets Back remove the added screen.
     */
    public final void showAddStatus() {
        AddStatusFragment addStatusFragment = new AddStatusFragment();
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // This acts only as a null check: a null fragment manager throws NullPointerException
        // here.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("AddStatusFragment");
        // android.R.id.content is the activity's content root, so the new fragment is laid over
        // the activity's whole content area.
        transaction.add(android.R.id.content, addStatusFragment, null);
        // commit is asynchronous and throws IllegalStateException if called after the activity has
        // saved its state.
        transaction.commit();
    }

    /**
     * The model travels as a Serializable argument under the key statusModel. StatusModel must
     * stay Serializable, and StatusViewFragment must read that same key. Arguments survive
     * fragment recreation, unlike constructor parameters.
     */
    public final void openStatusView(StatusModel statusModel) {
        androidx.fragment.app.Fragment statusViewFragment = new StatusViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("statusModel", statusModel);
        statusViewFragment.setArguments(bundle);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("statusViewFragment");
        transaction.add(android.R.id.content, statusViewFragment, null);
        transaction.commit();
    }
}
