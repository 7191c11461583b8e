package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's pipeline task names (DaoHolder's merged code). */
public enum rs0 {
    SIGNALS,
    REQUEST_PARCEL
}
