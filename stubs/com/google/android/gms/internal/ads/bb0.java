package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named bb0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): binds a created view.
 */
public class bb0 {
    public void a(ov view, boolean flag, ej controller) {
    }
}
