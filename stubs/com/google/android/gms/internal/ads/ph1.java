package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's request-parcel source (DaoHolder's merged code). */
public class ph1 {
    public Object d() {
        return new ls0();
    }
}
