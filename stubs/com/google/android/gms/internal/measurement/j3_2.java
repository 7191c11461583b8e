package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement library's content-backed config cache (not served), with the
 * members its content observer uses: e = lock, f = cached values, c = invalidation, g = listeners.
 */
public final class j3_2 {
    public final Object e = new Object();
    public volatile Object f;
    public final Runnable c;
    public final List g = new ArrayList();

    public j3_2(Runnable invalidation) {
        this.c = invalidation;
    }
}
