package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger that R8 named ps: debug (b), error (e, i) and warning (g)
 * lines under the tag "Ads".
 */
public final class ps {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void g(String msg) {
        Log.w("Ads", msg);
    }

    public static void i(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
