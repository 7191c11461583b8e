package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named ej (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the overlay controller (c, b, a: its flag, state and value).
 */
public class ej {
    public boolean b;

    public boolean c(boolean flag) {
        return flag;
    }

    public float a() {
        return 0.0f;
    }
}
