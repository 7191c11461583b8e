package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named n20 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): called before the overlay opens.
 */
public interface n20 {
    void c();
}
