package mc;

/**
 * Stand-in for a Firebase internal (not served) that app.wrappers.AnalyticsBridge uses: a provider; get() gives its value.
 */
public interface a_2 {
    Object get();
}
