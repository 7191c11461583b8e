package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: the wrapper that hands events on to a registered listener.
 */
public final class b1_2 {
    public final sa.c_2 listener;

    public b1_2(sa.c_2 listener) {
        this.listener = listener;
    }
}
