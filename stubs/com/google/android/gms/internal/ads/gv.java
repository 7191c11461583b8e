package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named gv (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad view (y: whether it must be replaced; P0: set a flag).
 */
public interface gv {
    boolean y();

    void P0(boolean flag);
}
