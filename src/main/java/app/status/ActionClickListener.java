/*
 * Handles clicks on the add-chat screen, picking the behaviour by the action code fixed at
 * construction, so one listener class serves several views. Each branch works through the stored
 * AddChatFragment. Code 0 opens a store details page through a VIEW intent, and 1 opens an image
 * source dialog with cropping on. Codes 4 and 5 show date and time picker dialogs. Codes 2, 3 and
 * every other value call AdManager.showInterstitial with a BoundAction carrying a code of its own
 * (2, 3 or 4).
 */
package app.status;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pickers.DatePickerFragment;
import pickers.TimePickerFragment;
import app.ads.AdManager;
import app.ads.AdState;
import app.coroutine.FragmentCallback;
import app.imagepick.ImagePickerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddChatFragment fragment;

    public ActionClickListener(AddChatFragment addChatFragment, int action) {
        this.action = action;
        this.fragment = addChatFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddChatFragment addChatFragment = this.fragment;

        switch (action) {
            case 0:
                // Each branch checks the fragment reference first and throws before any use if it
                // is null.
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                addChatFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.chatpro")));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                ImagePickerHelper imagePickerHelper = new ImagePickerHelper(addChatFragment.requireActivity());
                // Cropping is turned on before the provider dialog opens, and the pick result goes
                // to a FragmentCallback bound to the fragment.
                imagePickerHelper.crop = true;
                imagePickerHelper.showProviderDialog(new FragmentCallback(2, addChatFragment));
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                Object adState = AdState.consentInformation;
                // requireActivity throws if the fragment is no longer attached to an activity when
                // the click arrives.
                AdManager.showInterstitial(addChatFragment.requireActivity(), new androidx.activity.BoundAction(2, addChatFragment));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                Object adState = AdState.consentInformation;
                AdManager.showInterstitial(addChatFragment.requireActivity(), new androidx.activity.BoundAction(3, addChatFragment));
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                new DatePickerFragment(addChatFragment).show(addChatFragment.requireActivity().getSupportFragmentManager(), "datepicker");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                new TimePickerFragment(addChatFragment).show(addChatFragment.requireActivity().getSupportFragmentManager(), "timepicker");
                return;
            // Any code outside 0 to 5 lands here, so a listener built with an unexpected number
            // still shows an interstitial, with BoundAction code 4.
            default: {
                Intrinsics.checkNotNullParameter(addChatFragment, "this$0");
                Object adState = AdState.consentInformation;
                AdManager.showInterstitial(addChatFragment.requireActivity(), new androidx.activity.BoundAction(4, addChatFragment));
                return;
            }
        }
    }
}
