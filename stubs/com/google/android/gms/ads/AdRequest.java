package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built from its builder (compat.MultiTypeWrapper kind 27,
 * which R8 merged with the AdRequest.Builder).
 */
public class AdRequest {
    public final Object builder;

    public AdRequest(Object builder) {
        this.builder = builder;
    }
}
