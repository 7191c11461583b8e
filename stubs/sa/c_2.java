package sa;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: a listener of measurement events.
 */
public interface c_2 {
}
