package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named uq0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad's info (size s, flags O, P, i0, mode Q, text B).
 */
public class uq0 {
    public yq0 s;
    public boolean O;
    public boolean P;
    public boolean i0;
    public int Q;
    public String B;
}
