package app.wrappers;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: the thread factory of ThreadAffinityExecutor; the thread it makes becomes the executor's
 * owner thread.
 */
public final class z_2 implements ThreadFactory {
    public final ThreadAffinityExecutor executor;

    public z_2(ThreadAffinityExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ThreadAffinityExecutor-" + executor.threadNumber.getAndIncrement());
        executor.owner = new WeakReference(thread);
        return thread;
    }
}
