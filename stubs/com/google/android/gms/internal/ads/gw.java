package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/**
 * Stand-in for the Google Mobile Ads mediation banner listener that R8 named gw: X holds the ad
 * mapper, Y the custom-template ad, y the remote listener (xl); k reports a load failure.
 */
public class gw implements MediationBannerListener {
    public Object X;
    public Object Y;
    public Object y;

    public void k(LoadAdError error) {
    }
}
