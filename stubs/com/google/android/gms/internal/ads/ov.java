package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named ov (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): a created ad view with its client O() and its size x0.
 */
public interface ov extends gv {
    void T0(String path, qi handler);

    Client O();

    void x0(String b, String a);

    final class Client {
        public Object i0;
        public Object j0;
    }
}
