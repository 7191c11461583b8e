package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.yg0;

import adsinternal.OverlaySettings;

/**
 * Stand-in for Google Mobile Ads' AdOverlayInfoParcel: what an ad overlay is opened with.
 */
public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(y60 handler, gv view, int mode, ss version, String text, OverlaySettings settings, String b, String a, String config, n20 callback, yg0 listener) {
    }
}
