package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's signal value (DaoHolder's merged code). */
public class k21 {
}
