package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named qi (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): a message handler.
 */
public class qi {
    public qi(int kind, m60 handler) {
    }
}
