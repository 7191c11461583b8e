package f3;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: the consent form component; it keeps what it is built with.
 */
public final class n_2 {
    public final Application application;
    public final Object saveFailure;
    public final Handler handler;
    public final Executor executor;
    public final Object cache;
    public final Object settings;
    public final Object component;
    public final Object timing;
    public final Object timingSource;

    public n_2(Application application, Object saveFailure, Handler handler, Executor executor, Object cache, Object settings, Object component, Object timing, Object timingSource) {
        this.application = application;
        this.saveFailure = saveFailure;
        this.handler = handler;
        this.executor = executor;
        this.cache = cache;
        this.settings = settings;
        this.component = component;
        this.timing = timing;
        this.timingSource = timingSource;
    }
}
