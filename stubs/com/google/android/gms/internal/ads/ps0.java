package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's pipeline stage marker (DaoHolder's merged code). */
public class ps0 {
    public static final ps0 d = new ps0();
}
