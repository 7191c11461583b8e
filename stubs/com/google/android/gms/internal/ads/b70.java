package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named b70 (ad overlay code of
 * app.ads.AdOverlayLauncher / ads.listener.AdOverlayController): opens the overlay.
 */
public interface b70 {
    void C(boolean overlayFlag, Context context, n20 callback);
}
