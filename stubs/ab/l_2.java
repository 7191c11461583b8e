package ab;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: the task that writes one log line (time since start, message) into the controller's log.
 */
public final class l_2 implements Runnable {
    public final n_2 controller;
    public final long time;
    public final String message;

    public l_2(n_2 controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(time + " " + message);
        }
    }
}
