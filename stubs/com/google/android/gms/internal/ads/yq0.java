package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named yq0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad size strings.
 */
public class yq0 {
    public String a;
    public String b;
}
