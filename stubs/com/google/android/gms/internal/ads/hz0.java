package com.google.android.gms.internal.ads;

/** Plain stand-in for the shape library's corner treatment that R8 merged under this name (DaoHolder's merged code). */
public class hz0 {
}
