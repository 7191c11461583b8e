package ab;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: the core; d = its start time (ms), g = its controller.
 */
public class q_2 {
    public final long d;
    public final n_2 g;

    public q_2(long startTime, n_2 controller) {
        this.d = startTime;
        this.g = controller;
    }
}
