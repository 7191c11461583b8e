package com.bumptech.glide;

import android.os.Looper;

/**
 * Not Glide: R8 merged Google Play services' Preconditions into this name. c(message) throws unless
 * called on the main thread; g(value) = checkNotNull (throws when value is null).
 */
public final class d_2 {
    public static void c(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object g(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
