package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named cf0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): a view client callback.
 */
public class cf0 {
    public cf0(h00 handle, int kind, gv view) {
    }
}
