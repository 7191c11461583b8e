package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named y60 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): only its type is used.
 */
public class y60 {
}
