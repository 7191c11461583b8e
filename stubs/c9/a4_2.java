package c9;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: its service state; y = the custom app id, k0 = the logger. g(x) checks a component was
 * set up (throws when it is null).
 */
public class a4_2 {
    public String y;
    public h3_2 k0;

    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
