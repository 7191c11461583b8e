package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named h00 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): a handle of a kind.
 */
public class h00 {
    public h00(int kind) {
    }
}
