package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's signal-collection trigger (DaoHolder's merged code). */
public class c50 {
    public void a() {
    }
}
