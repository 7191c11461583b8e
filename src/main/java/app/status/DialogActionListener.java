/*
 * Handles the two buttons of a dialog that AddStatusFragment shows for one UserStatus, with kind
 * choosing the action. Kind 0 opens the status editor for that status. Any other kind loads the
 * statuses stored for the same phone through ChatViewModel and hands them to a StatusListCallback.
 * Both paths then dismiss the dialog.
 */
package app.status;

import android.view.View;

import app.model.UserStatus;

import callbacks.StatusListCallback;

import androidx.appcompat.app.AlertDialog;

import app.chat2.ChatViewModel;

import app.chat.listeners.FunctionObserver;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final AddStatusFragment owner;
    /**
     * The status the dialog was opened for; both branches read it.
     */
    public final UserStatus contact;
    public final AlertDialog dialog;

    public DialogActionListener(AddStatusFragment owner, UserStatus contact, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contact = contact;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            AddStatusFragment addStatusFragment = this.owner;
            UserStatus us = this.contact;
            AlertDialog dialog = this.dialog;
            int defaultCount = AddStatusFragment.DEFAULT_COUNT;
            Intrinsics.checkNotNullParameter(addStatusFragment, "this$0");
            Intrinsics.checkNotNullParameter(us, "$us");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // A new counter is made for each click and shared with the callback built below, so
            // each tap starts from its own count.
            Ref.IntRef counter = new Ref.IntRef();
            androidx.fragment.app.FragmentActivity activity = addStatusFragment.getActivity();
            // getActivity is null once the fragment is detached; then nothing is observed, but the
            // dialog is still dismissed.
            if (activity != null) {
                // The statuses are looked up by statusPhone, with the activity passed as the owner
                // of the observation and the callback wrapped in a FunctionObserver built with 6.
                ChatViewModel.getViewModel(activity).getStatusByPhone(us.statusPhone).observe(activity, new FunctionObserver(6, new StatusListCallback(counter, activity, us, 1)));
            }
            dialog.dismiss();
            return;
        }
        AddStatusFragment addStatusFragment2 = this.owner;
        UserStatus us2 = this.contact;
        AlertDialog dialog2 = this.dialog;
        int defaultCount2 = AddStatusFragment.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(addStatusFragment2, "this$0");
        Intrinsics.checkNotNullParameter(us2, "$us");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        // The status type comes from the status itself; null goes in the second argument and the
        // existing status in the third.
        addStatusFragment2.openStatusEditor(us2.statusType, null, us2);
        dialog2.dismiss();
    }
}
