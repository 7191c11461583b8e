/*
 * Builds the status-setup screen and the dialog that starts a new status. onCreateView inflates
 * the layout, looks up each required child and packs them into a StatusSetupBinding. onViewCreated
 * then feeds the view model's status list into a StatusAdapter, reads the saved profile settings,
 * attaches the click listeners and loads ads. openStatusEditor pushes StatusEditFragment on top,
 * and showStatusDialog lists chats for a chosen statusType. binding must be set by onCreateView
 * before onViewCreated uses it, and profileSettings is filled only in onViewCreated, so
 * createMyStatus gets no photo before that.
 */
package app.status;

import androidx.fragment.app.Fragment;
import com.google.android.ump.ConsentInformation;
import androidx.viewbinding.ViewBindings;
import app.ads.AdManager;
import app.ads.AdState;
import app.ui.adapters.ListUpdateCallback;
import app.chat.listeners.FunctionObserver;
import app.chat.listeners.MultiClickListener;
import app.chat.StatusAdapter;
import app.chat.StatusListener;
import app.chat2.ChatViewModel;
import app.coroutine.ListObserverCallback;
import app.model.ChatModel;
import app.model.UserStatus;
import u4.StatusSetupBinding;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileSettings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.R;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The fragment passes itself to StatusAdapter as the StatusListener, so the adapter's callbacks
 * land on this instance.
 */
public final class AddStatusFragment extends Fragment implements StatusListener {
    public final String TAG = "AddStatusFragment";
    /**
     * Null until onCreateView assigns it. onViewCreated and showStatusDialog read it without a
     * null check, so they must run after onCreateView.
     */
    public StatusSetupBinding binding;
    public static final int DEFAULT_COUNT = 0;
    public ProfileSettings profileSettings;
    /**
     * Holds only the dialog built by the latest showStatusDialog call. Each call overwrites it, so
     * an earlier dialog is no longer reachable through this field.
     */
    public AlertDialog dialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_status_setup, viewGroup, false);
        // id is reassigned before every lookup. If a lookup returns null, the throw at the end
        // reports whichever id was set last.
        int id = R.id.adView_status_setup;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.addStatus_empty_Layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.addStatus_fab_cam;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (floatingActionButton != null) {
                    id = R.id.addStatus_img_pencil;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.addStatus_list_Layout;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout2 != null) {
                            id = R.id.addStatus_recyclerview_allStatus;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.buyPro_StatusSetup;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView2 != null) {
                                    id = R.id.imageView;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView3 != null) {
                                        id = R.id.status_setup_toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = R.id.textView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                // The inflated root is cast to ConstraintLayout, so
                                                // the layout's top element must be one or this
                                                // throws ClassCastException.
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                                                StatusSetupBinding statusSetupBinding = new StatusSetupBinding();
                                                statusSetupBinding.root = constraintLayout3;
                                                statusSetupBinding.adView = adView;
                                                statusSetupBinding.emptyLayout = constraintLayout;
                                                statusSetupBinding.addFab = floatingActionButton;
                                                statusSetupBinding.addFabPencil = imageView;
                                                statusSetupBinding.listLayout = constraintLayout2;
                                                statusSetupBinding.recyclerView = recyclerView;
                                                statusSetupBinding.buyProIcon = imageView2;
                                                statusSetupBinding.imageView = imageView3;
                                                statusSetupBinding.toolbar = toolbar;
                                                statusSetupBinding.textView = textView;
                                                this.binding = statusSetupBinding;
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                                return constraintLayout3;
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
        // Reached only when one lookup returned null. The message carries the resource name of the
        // id last looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Context context = requireContext();
        // A new adapter is created each time the view is created. The status observer below is the
        // only thing that hands it data.
        final StatusAdapter statusAdapter = new StatusAdapter(context, this);
        final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        requireContext();
        // Rows are stacked vertically in a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(statusAdapter);
        // Reads a private preferences file named after the app_name string. A missing "pSetting"
        // key gives null.
        String settingsJson = requireActivity().getSharedPreferences(requireActivity().getResources().getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("pSetting", null);
        // profileSettings holds whatever Gson returns for that string, and createMyStatus copes
        // with a null result.
        profileSettings = new Gson().fromJson(settingsJson, ProfileSettings.class);
        // Each emitted status list is handed to statusAdapter through ListUpdateCallback for as long
        // as the observation lasts.
        ChatViewModel.getViewModel(requireActivity()).getStatuses().observe(getViewLifecycleOwner(), new FunctionObserver(6, new ListUpdateCallback(this, 6, statusAdapter)));
        ((FloatingActionButton) binding.addFab).setOnClickListener(new AddStatusClickListener(this, 0));
        ((ImageView) binding.buyProIcon).setOnClickListener(new AddStatusClickListener(this, 1));
        ((ImageView) binding.addFabPencil).setOnClickListener(new AddStatusClickListener(this, 2));
        ConsentInformation consent = AdState.consentInformation;
        AdView adView = (AdView) binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adViewStatusSetup");
        // A banner is requested every time the view is created. An interstitial is requested only
        // when none is loaded yet, so returning to this screen does not start a second load.
        AdManager.loadBanner(adView);
        if (!AdManager.isInterstitialLoaded()) {
            AdManager.loadInterstitial(requireActivity());
        }
    }

    /**
     * Opens StatusEditFragment over android.R.id.content. statusType is passed as "statusType". chatModel
     * and userStatus travel through putSerializable, so both model classes must stay Serializable.
     * Renaming a key here must be mirrored wherever StatusEditFragment reads its arguments.
     */
    public final void openStatusEditor(String statusType, ChatModel chatModel, UserStatus userStatus) {
        StatusEditFragment statusEditFragment = new StatusEditFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("contact", chatModel);
        bundle.putSerializable("userStatus", userStatus);
        bundle.putString("statusType", statusType);
        statusEditFragment.setArguments(bundle);
        FragmentTransaction backStackRecord = requireActivity().getSupportFragmentManager().beginTransaction();
        // Because the transaction is on the back stack, Back removes the editor and shows this
        // screen again.
        backStackRecord.addToBackStack("statusEditFragment");
        // add, not replace, keeps this fragment under the editor, with the editor drawn over the
        // whole content area.
        backStackRecord.add(android.R.id.content, statusEditFragment, null);
        backStackRecord.commit();
    }

    public final ChatModel createMyStatus() {
        ProfileSettings profileSettings = this.profileSettings;
        // Every field is a constant except the photo. The photo is null when profileSettings is
        // null, which happens when no settings were saved or onViewCreated has not run yet.
        ChatModel chatModel = new ChatModel("My Status", "000000", profileSettings != null ? profileSettings.photoUri : null, false, false, 999999L);
        return chatModel;
    }

    /**
     * Static, so the fragment is passed in explicitly. It must be called while the fragment's view
     * exists, because getViewLifecycleOwner throws an IllegalStateException otherwise.
     */
    public static final void showStatusDialog(AddStatusFragment addStatusFragment, String statusType) {
        // A new dialog is built on every call and replaces the one stored in the field.
        addStatusFragment.dialog = new AlertDialog.Builder(addStatusFragment.requireContext(), R.style.Style_Custom_Dialog).create();
        // The layout is inflated with no parent, so setView is what places it in the dialog.
        View dialogView = addStatusFragment.getLayoutInflater().inflate(R.layout.addstatus_dailog_layout, null);
        AlertDialog alertDialog = addStatusFragment.dialog;
        if (alertDialog != null) {
            alertDialog.setView(dialogView);
        }
        View headerView = dialogView.findViewById(R.id.addStatus_dialog_layout);
        // Each findViewById result is checked, so a layout missing either view throws here before
        // anything is observed.
        Intrinsics.checkNotNullExpressionValue(headerView, "findViewById(...)");
        RelativeLayout headerLayout = (RelativeLayout) headerView;
        View listView = dialogView.findViewById(R.id.addStatus_dialog_recyclerview);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
        final RecyclerView recyclerView = (RecyclerView) listView;
        PendingStatus pendingStatus = new PendingStatus(addStatusFragment, statusType);
        // Chats are observed and fed into the dialog's recycler through pendingStatus, which carries
        // statusType.
        androidx.lifecycle.LiveData chats = ChatViewModel.getViewModel(addStatusFragment.requireActivity()).getChats();
        FunctionObserver chatsObserver = new FunctionObserver(6, new ListObserverCallback(pendingStatus, recyclerView, addStatusFragment, 2));
        chats.observe(addStatusFragment.getViewLifecycleOwner(), chatsObserver);
        // The header row gets the same statusType as the chat list, so both paths act on the same value.
        headerLayout.setOnClickListener(new MultiClickListener(addStatusFragment, 16, statusType));
        // The local is typed as Dialog so that setOnDismissListener and show are called on the
        // same object stored in the field.
        Dialog dialog = addStatusFragment.dialog;
        if (dialog != null) {
            // The chats stop feeding this dialog once it closes, so openings do not pile up observers.
            dialog.setOnDismissListener(closed -> chats.removeObserver(chatsObserver));
            dialog.show();
        }
    }
}
