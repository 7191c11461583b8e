package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Stand-in for Google Play services' Preconditions (not served): checkMainThread(message) throws
 * unless called on the main thread; checkNotNull(value) throws when value is null.
 */
public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
