package com.google.android.gms.internal.ads;

import oa.Provider;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named hx (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): the component providers the overlay launcher uses.
 */
public class hx {
    public Provider M;
    public Provider N;
    public Provider L;
}
