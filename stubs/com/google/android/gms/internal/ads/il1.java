package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Stand-in for the Google Mobile Ads internal class that R8 named il1 (also home of other merged
 * code): e opens an ad overlay, and there is never one to open.
 */
public final class il1 {
    public static void e(Context context, AdOverlayInfoParcel info, boolean flag) {
    }
}
