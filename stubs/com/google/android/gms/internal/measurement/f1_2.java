package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: its client; a = log tag, e = registered listeners (listener, wrapper pairs), i = the
 * remote service (null until bound), b(task) runs a task on its worker.
 */
public class f1_2 {
    public final String a;
    public final ArrayList e = new ArrayList();
    public Service i;
    public final Executor worker;

    public f1_2(String tag, Executor worker) {
        this.a = tag;
        this.worker = worker;
    }

    public void b(Runnable task) {
        worker.execute(task);
    }

    /**
     * The remote measurement service.
     */
    public interface Service {
        void registerOnMeasurementEventListener(b1_2 listener);
    }
}
