package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named er0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the ad configuration (e: view settings, f: its string).
 */
public class er0 {
    public Object e;
    public String f;
}
