package ya;

import java.util.Map;

/**
 * Stand-in for a Google measurement SDK internal (not served) that app.wrappers.AnalyticsBridge uses: told the outcome of a network request (name, status code, error, body, headers).
 */
public interface b_2 {
    void b(String name, int code, Throwable error, byte[] body, Map headers);
}
