package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named bj (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): a view client callback.
 */
public class bj {
    public bj(gv view) {
    }
}
