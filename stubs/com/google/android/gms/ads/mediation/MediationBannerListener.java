package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' MediationBannerListener.
 */
public interface MediationBannerListener {
}
