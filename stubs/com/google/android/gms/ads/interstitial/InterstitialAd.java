package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. There is never an interstitial to show: load asks
 * for one that never arrives, so the callback is never called.
 */
public abstract class InterstitialAd {
    /**
     * Empty here; the library loads an ad and reports it to the callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
