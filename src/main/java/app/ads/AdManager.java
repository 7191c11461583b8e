/*
 * Static helpers over the Google Mobile Ads and User Messaging Platform SDKs that share state
 * through AdState: requestConsent caches the ConsentInformation, the load methods send
 * AdState.adRequest, and showInterstitial reads the interstitial held in AdState.interstitialAd.
 * Each entry point that takes a callback makes sure the caller's next step runs whether or not an
 * ad or a form is available.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The app's ad manager (log tag "AdManager"); its state is in app.ads.AdState.
 */
public final class AdManager {
    // Google's documented sample interstitial unit.
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";

    /**
     * The ad gate: shows the loaded interstitial and runs action when it is dismissed; without a
     * loaded one, action runs at once.
     */
    public static void showInterstitial(Activity activity, Function0 action) {
        InterstitialAd ad = AdState.interstitialAd;
        if (ad == null) {
            Log.d("AdManager", "The interstitial ad wasn't ready yet.");
            // Running the action without an ad means callers never wait on ad loading to continue.
            action.invoke();
            return;
        }
        // The callback is set before show, so dismissing the ad can run the action.
        ad.setFullScreenContentCallback(new InterstitialShowCallback(action));
        ad.show(activity);
    }

    // Whether an interstitial is loaded.
    public static boolean isInterstitialLoaded() {
        return AdState.interstitialAd != null;
    }

    // Loads a banner into adView; its listener shows the view once one has loaded.
    public static void loadBanner(AdView adView) {
        adView.setAdListener(new AdListenerAdapter(adView, new Ref.BooleanRef()));
        adView.loadAd(AdState.adRequest);
    }

    // Loads an interstitial into AdState.interstitialAd.
    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, AdState.adRequest, new InterstitialLoadCallback());
    }

    /**
     * Loads the consent form and, while consent is required (status 2), shows it; after it is
     * dismissed the ad request follows the new status and the form is loaded again while one is
     * available. Once no form is required, or none can be loaded, fn runs.
     */
    public static void requestConsent(Context context, Function0 fn) {
        // The first context passed creates the ConsentInformation, and later calls reuse it.
        if (AdState.consentInformation == null) {
            AdState.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        ConsentInformation consent = AdState.consentInformation;
        UserMessagingPlatform.loadConsentForm(context, form -> {
            if (consent.getConsentStatus() == 2) {
                // Showing the form casts context to Activity, so a context that is not an Activity
                // throws here, and only when consent is still required.
                form.show((Activity) context, error -> {
                    AdRequestUtils.buildAdRequest(error);
                    new ConsentFormListener(context, fn).onConsentFormLoaded(form);
                });
            } else {
                fn.invoke();
            }
        }, error -> {
            Log.d("AdManager", "loadForm: " + error.getMessage());
            // A form that fails to load is logged and fn still runs, so the caller proceeds
            // without consent handling.
            fn.invoke();
        });
    }
}
