/*
 * Keeps AdState.interstitialAd in step with interstitial loads. A successful load stores the ad; a
 * failure logs the error message and clears the field, so callers can test it for null before
 * showing.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override // InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        ConsentInformation consent = AdState.consentInformation;
        Log.d("AdManager", error.getMessage());
        AdState.interstitialAd = null;
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdLoaded(Object obj) {
        // The result arrives typed as Object here and is cast to InterstitialAd.
        InterstitialAd ad = (InterstitialAd) obj;
        ConsentInformation consent = AdState.consentInformation;
        Log.d("AdManager", "Ad was loaded.");
        AdState.interstitialAd = ad;
    }
}
