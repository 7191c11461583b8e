package c9;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: a role AnalyticsBridge takes; no member of it is used.
 */
public interface j3_2 {
}
