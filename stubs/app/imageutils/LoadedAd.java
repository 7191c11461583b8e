package app.imageutils;

import android.app.Activity;
import android.content.Context;

import com.facebook.imageutils.d_2;

import adkit.EditorHolder;
import adkit.RequestSpec;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (the app names it app.imageutils.LoadedAd). There is
 * never an interstitial to show: load asks for one that never arrives, so the callback is never called.
 */
public abstract class LoadedAd {
    public static void load(Context context, String adUnitId, RequestSpec request, d_2 callback) {
    }

    public abstract void setFullScreenContentCallback(EditorHolder callback);

    public abstract void show(Activity activity);
}
