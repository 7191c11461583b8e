package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named lv (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the failure to create an ad view.
 */
public class lv extends Exception {
}
