package app.ads;

import app.wrappers.ImageFactory;

import android.util.Log;

import app.imageutils.ImageSizeReader;
import app.imageutils.LoadedAd;

import adkit.LoadError;

/**
 * Keeps AdState.interstitialAd in step with the latest load: the loaded ad on success and null on
 * failure, so a failed reload drops any earlier ad.
 */
public final class InterstitialLoadCallback extends ImageSizeReader {
    @Override // app.imageutils.ImageSizeReader
    public final void onAdFailedToLoad(LoadError error) {
        ImageFactory consent = AdState.consentInformation;
        Log.d("AdManager", error.message);
        AdState.interstitialAd = null;
    }

    @Override // app.imageutils.ImageSizeReader
    public final void onAdLoaded(Object obj) {
        LoadedAd ad = (LoadedAd) obj;
        ImageFactory consent = AdState.consentInformation;
        Log.d("AdManager", "Ad was loaded.");
        AdState.interstitialAd = ad;
    }
}
