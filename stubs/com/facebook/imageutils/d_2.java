package com.facebook.imageutils;

import adkit.LoadError;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback, which R8 put under this Fresco package (the app's
 * app.imageutils.ImageSizeReader, the InterstitialAdLoadCallback, extends it). Both events do nothing
 * unless overridden.
 */
public abstract class d_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
