package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: an AdError with its message.
 */
public class LoadAdError extends AdError {
}
