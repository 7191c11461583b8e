package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads class R8 named ld0 that reports a load failure (Z3 converts the
 * error, a4 passes it on with its string).
 */
public class ld0 {
    public static Object Z3(LoadAdError error) {
        return error;
    }

    public void a4(Object error, String str) {
    }
}
