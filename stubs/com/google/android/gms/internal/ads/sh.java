package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads custom-template ad type that R8 named sh (only its type is used).
 */
public class sh {
}
