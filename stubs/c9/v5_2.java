package c9;

import java.util.Map;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: the handler of a network request's outcome.
 */
public interface v5_2 {
    void g(String name, int code, Throwable error, byte[] body, Map headers);
}
