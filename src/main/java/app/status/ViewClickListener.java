/*
 * Runs click actions for a ProfileSettingFragment, with kind choosing the action. Kinds 0, 1, 5, 6
 * and every kind that reaches the default case open fixed web addresses through openUrl. Kinds 2
 * and 3 call requestMediaPermission. Kind 4 saves the settings, showing an interstitial ad first
 * when one is loaded.
 */
package app.status;

import com.google.android.ump.ConsentInformation;

import android.view.View;

import app.ads.AdManager;
import app.ads.AdState;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Always a ProfileSettingFragment, so unlike the other listeners no cast is needed.
     */
    public final ProfileSettingFragment owner;

    public ViewClickListener(ProfileSettingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ProfileSettingFragment fragment = this.owner;
        switch (kind) {
            case 0:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 0 and 1 open the same address and behave the same.
                fragment.openUrl("https://play.google.com/store/apps/developer?id=ExampleDev");
                break;
            case 1:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://play.google.com/store/apps/developer?id=ExampleDev");
                break;
            case 2:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 2 and 3 behave the same, and both start the media permission request on
                // the fragment.
                fragment.requestMediaPermission();
                break;
            case 3:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestMediaPermission();
                break;
            case 4:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConsentInformation consent = AdState.consentInformation;
                // saveSettings runs here only when AdManager.isInterstitialLoaded() returns false. Otherwise the activity
                // and a callback holding the fragment go to AdManager.showInterstitial, and nothing is saved in this
                // handler.
                if (AdManager.isInterstitialLoaded()) {
                    // The fragment is passed to BoundAction kind 8 along with the activity, so the
                    // step after the ad keeps a reference to it.
                    AdManager.showInterstitial(fragment.requireActivity(), new androidx.activity.BoundAction(8, fragment));
                } else {
                    fragment.saveSettings();
                }

                // Returns early instead of using break. Either way the method ends here, since the
                // switch is its last statement.
                return;
            case 5:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 5 and 6 each open a different fixed profile address.
                fragment.openUrl("https://www.instagram.com/exampledev/");
                break;
            case 6:
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://www.youtube.com/@ExampleChannel");
                break;
            default:
                // Any kind above 6, or a negative kind, opens one more fixed address.
                kind = ProfileSettingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://play.google.com/store/apps/details?id=com.example.premium");
        }

    }
}
