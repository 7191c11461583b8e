package com.google.android.gms.internal.ads;

/** Plain stand-in for the ads SDK's pipeline callback that R8 named ba_2 (DaoHolder's merged code). */
public class ba_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public ba_2(Object owner, int kind, Object input) {
        this.a = owner;
        this.b = kind;
        this.c = input;
    }
}
