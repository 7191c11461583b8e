package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named cb0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad view factory; with no ads it never makes a view.
 */
public class cb0 {
    public ov a(Object settings, Object a, Object b) throws lv {
        throw new lv();
    }
}
