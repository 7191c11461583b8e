package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: a merged task of its client; kind 2 registers the wrapper with the remote service when it
 * is bound.
 */
public final class r0_2 implements Runnable {
    public final f1_2 client;
    public final Object value;
    public final int kind;

    public r0_2(f1_2 client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && client.i != null) {
            client.i.registerOnMeasurementEventListener((b1_2) value);
        }
    }
}
