package com.google.android.gms.internal.ads;

import oa.Provider;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named fx (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the component provider the overlay controller uses.
 */
public class fx {
    public Provider M;
}
