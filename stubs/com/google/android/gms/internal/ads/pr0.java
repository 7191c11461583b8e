package com.google.android.gms.internal.ads;

import oa.Provider;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named pr0 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): o2 gets a provider's value.
 */
public final class pr0 {
    public static Object o2(Provider provider) {
        return provider.d();
    }
}
