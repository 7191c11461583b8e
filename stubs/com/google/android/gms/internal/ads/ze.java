package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named ze (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad feature flag keys; a(context) loads them (nothing to load here).
 */
public final class ze {
    public static final ve C0 = new ve();
    public static final ve P3 = new ve();
    public static final ve Q3 = new ve();

    public static void a(Context context) {
    }
}
