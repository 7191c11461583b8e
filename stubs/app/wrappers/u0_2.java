package app.wrappers;

import java.util.concurrent.Executor;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: holds the executor its work runs on.
 */
public final class u0_2 {
    public final Executor executor;

    public u0_2(Executor executor) {
        this.executor = executor;
    }
}
