package ab;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: the breadcrumb handler; a is the core it logs into.
 */
public class o_2 {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }
}
