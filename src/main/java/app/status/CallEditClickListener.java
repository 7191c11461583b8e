/*
 * Sends taps on the call-edit screen to their actions, with kind choosing the action. The time and
 * date rows open picker dialogs that report back to the fragment, while save and cancel go through
 * AdManager.showInterstitial. The fragment wires kind 0 to the time row, 1 to the date row, 2 to
 * save and 3 to cancel.
 */
package app.status;

import com.google.android.ump.ConsentInformation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pickers.TimePickerFragment;
import pickers.DatePickerFragment;

import app.ads.AdManager;
import app.ads.AdState;

public final class CallEditClickListener implements View.OnClickListener {
    public final int kind;
    public final CallEditFragment owner;

    public CallEditClickListener(CallEditFragment callEditFragment, int kind) {
        this.kind = kind;
        this.owner = callEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CallEditFragment callEditFragment = this.owner;
                int initialIndex = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment, "this$0");
                // The fragment is passed as the listener, so the chosen time arrives in
                // CallEditFragment.onTimeSet; the tag timepicker names the dialog in the
                // activity's fragment manager.
                new TimePickerFragment(callEditFragment).show(callEditFragment.requireActivity().getSupportFragmentManager(), "timepicker");
                return;
            case 1:
                CallEditFragment callEditFragment2 = this.owner;
                int initialIndex2 = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment2, "this$0");
                // Same pattern for the date; the result comes back through
                // CallEditFragment.onDateSet.
                new DatePickerFragment(callEditFragment2).show(callEditFragment2.requireActivity().getSupportFragmentManager(), "datepicker");
                return;
            case 2:
                CallEditFragment callEditFragment3 = this.owner;
                int initialIndex3 = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment3, "this$0");
                ConsentInformation consent = AdState.consentInformation;
                // The next step is wrapped in a BoundAction built with 5 and the fragment and
                // handed to the interstitial call together with the activity.
                AdManager.showInterstitial(callEditFragment3.requireActivity(), new androidx.activity.BoundAction(5, callEditFragment3));
                return;
            // Any kind above 2 ends here, including cancel's 3; it differs from save only in
            // building the BoundAction with 6.
            default:
                CallEditFragment callEditFragment4 = this.owner;
                int initialIndex4 = CallEditFragment.initialIndex;
                Intrinsics.checkNotNullParameter(callEditFragment4, "this$0");
                ConsentInformation consent2 = AdState.consentInformation;
                AdManager.showInterstitial(callEditFragment4.requireActivity(), new androidx.activity.BoundAction(6, callEditFragment4));
                return;
        }
    }
}
