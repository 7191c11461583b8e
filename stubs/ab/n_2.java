package ab;

import java.util.concurrent.Executor;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: the controller; e = its background worker, log lines it is given are kept in order.
 */
public class n_2 {
    public final m_2 e;
    public final java.util.List<String> log = new java.util.ArrayList<>();

    public n_2(Executor executor) {
        this.e = new m_2(executor);
    }

    /**
     * The background worker: A(task) runs the task on its executor.
     */
    public static final class m_2 {
        public final Executor executor;

        public m_2(Executor executor) {
            this.executor = executor;
        }

        public void A(Runnable task) {
            executor.execute(task);
        }
    }
}
