package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's pipeline future (DaoHolder's merged code). */
public class ls0 implements oa.a_2 {
}
