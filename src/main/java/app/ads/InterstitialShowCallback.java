/*
 * Logs the lifecycle of a shown interstitial. The ad is cleared from AdState as soon as it shows,
 * and the stored action runs only on dismissal. A failure to show only logs, leaving
 * AdState.interstitialAd unchanged and the action not run.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

public final class InterstitialShowCallback extends FullScreenContentCallback {

    /**
     * Invoked once per dismissal callback, and not when showing fails.
     */
    public final Function0 onDismissed;

    public InterstitialShowCallback(Function0 menuAction) {
        this.onDismissed = menuAction;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        ConsentInformation consent = AdState.consentInformation;
        Log.d("AdManager", "Ad was dismissed.");
        this.onDismissed.invoke();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        ConsentInformation consent = AdState.consentInformation;
        Log.d("AdManager", "Ad failed to show.");
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        ConsentInformation consent = AdState.consentInformation;
        Log.d("AdManager", "Ad showed fullscreen content.");
        AdState.interstitialAd = null;
    }
}
