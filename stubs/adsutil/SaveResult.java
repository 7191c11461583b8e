package adsutil;

import android.util.Log;

/** Stand-in for Google Mobile Ads' verbose logger (the app names it adsutil.SaveResult): log(msg) writes under the tag "Ads". */
public final class SaveResult {
    private SaveResult() {
    }

    public static void log(String msg) {
        Log.v("Ads", msg);
    }
}
