/*
 * Handles the confirm button of a dialog that sets the seen count of the current story. If the
 * typed text is a non-empty run of digits, it is shown in seenCountTv, parsed and stored on the
 * UserStatus at storyPosition, and the whole status model is saved through ChatViewModel. Playback
 * is then resumed and the dialog closed. Any other input shows a toast and leaves the dialog open.
 */
package app.status;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;


import kotlin.jvm.internal.Ref;
import app.chat2.ChatViewModel;
import stories.StoryRunner;
import app.model.StatusModel;
import app.model.UserStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SeenCountClickListener implements View.OnClickListener {
    /**
     * A shared holder that is also visible to the code that created this listener. It is set to
     * the typed text before parsing.
     */
    public final Ref.ObjectRef count;
    public final StatusViewFragment fragment;
    /**
     * The Editable is read at click time, so it reflects what the user has typed up to the press.
     */
    public final Editable text;
    public final AlertDialog dialog;

    public SeenCountClickListener(Editable editable, Ref.ObjectRef count, StatusViewFragment statusViewFragment, AlertDialog alertDialog) {
        this.text = editable;
        this.count = count;
        this.fragment = statusViewFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef count = this.count;
        Intrinsics.checkNotNullParameter(count, "$count");
        StatusViewFragment statusViewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(statusViewFragment, "this$0");
        Editable editable = this.text;
        Intrinsics.checkNotNull(editable);
        // Both checks are needed because isDigitsOnly returns true for empty text. Input like
        // "-5", "1.5" or " 3" is rejected.
        if (editable.length() > 0 && TextUtils.isDigitsOnly(editable)) {
            String typed = editable.toString();
            count.element = typed;
            ((TextView) statusViewFragment.b.seenCountTv).setText(typed);
            int seenCount = 0;
            // Digits alone can still overflow an int. "99999999999" is larger than 2147483647, so
            // parseInt throws and seenCount stays 0, while the text view already shows the typed
            // digits.
            try {
                seenCount = Integer.parseInt((String) count.element);
            } catch (NumberFormatException e) {
                String message = "setStatusSeenCountDialog: Error: " + e.getMessage();
                Log.d(statusViewFragment.TAG, message);
            }
            StatusModel statusModel = statusViewFragment.statusModel;
            if (statusModel != null) {
                ((UserStatus) statusModel.userStatusList.get(statusViewFragment.storyPosition)).seenCount = seenCount;
                FragmentActivity activity = statusViewFragment.getActivity();
                if (activity != null) {
                    // The whole StatusModel is passed to addStatus, so the edited entry is saved
                    // together with its siblings. Nothing is saved if the fragment is detached.
                    ChatViewModel.getViewModel(activity).addStatus(statusModel);
                }
            }
            StoryRunner touchTarget = statusViewFragment.touchTarget;
            if (touchTarget != null) {
                // When touchTarget is null, nothing is resumed, but the dialog still closes.
                touchTarget.resume();
            }
            this.dialog.dismiss();
            return;
        }
        // The dialog stays open so the user can correct the entry.
        Toast.makeText(statusViewFragment.requireContext(), "Please Enter valid number", Toast.LENGTH_SHORT).show();
    }
}
