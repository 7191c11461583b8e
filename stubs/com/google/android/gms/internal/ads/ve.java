package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named ve (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the key of an ad feature flag.
 */
public final class ve {
}
