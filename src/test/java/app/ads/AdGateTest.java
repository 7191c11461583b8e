/*
 * Checks that AdManager.showInterstitial runs the gated action at once when no interstitial is
 * loaded. When one is loaded, it shows the ad and holds the action back until the ad is dismissed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    @Test
    public void gatedActionRunsAtOnceWithoutAnInterstitialElseWhenItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array so that the lambda can change the count; a captured local variable would have
        // to be effectively final.
        int[] runs = {0};
        // The Kotlin Function0 returning Unit is the form showInterstitial takes from Java.
        Function0<Unit> save = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };

        // No interstitial ever arrives, so the gated action runs at once.
        AdManager.loadInterstitial(activity);
        // The assertion relies on no ad having arrived after the load request.
        assertFalse(AdManager.isInterstitialLoaded());
        AdManager.showInterstitial(activity, save);
        assertEquals(1, runs[0]);

        // A loaded one is shown first and the action waits until it is dismissed.
        FullScreenContentCallback[] shown = {null};
        // A stub ad placed straight into AdState. show calls the callback AdManager registered, so
        // the test drives the same callback AdManager installed.
        AdState.interstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            @Override
            public void show(Activity a) {
                shown[0].onAdShowedFullScreenContent();
            }
        };
        assertTrue(AdManager.isInterstitialLoaded());
        AdManager.showInterstitial(activity, save);
        assertEquals(1, runs[0]);
        // Showing the ad uses it up, so it no longer counts as loaded.
        assertFalse(AdManager.isInterstitialLoaded());
        // Simulating the dismissal is what releases the action: runs goes from 1 to 2.
        shown[0].onAdDismissedFullScreenContent();
        assertEquals(2, runs[0]);
    }
}
