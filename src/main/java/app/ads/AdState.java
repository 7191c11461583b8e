/*
 * Process-wide ad state shared by the other classes: the consent object, the current interstitial,
 * the request used for loads, and an initialisation flag.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import compat.MultiTypeWrapper;

import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdState {
    /**
     * Must be assigned before AdRequestUtils or ConsentFormListener run, since both throw when it
     * is null.
     */
    public static ConsentInformation consentInformation;
    public static InterstitialAd interstitialAd;
    public static AdRequest adRequest = new AdRequest(new MultiTypeWrapper(27));

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
