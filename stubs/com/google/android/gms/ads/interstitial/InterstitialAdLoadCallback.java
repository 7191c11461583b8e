package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served). Declares no members; all
 * behaviour comes from AdLoadCallback.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
