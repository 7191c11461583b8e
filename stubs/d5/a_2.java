package d5;

/**
 * Stand-in for a Firebase internal (not served) that app.wrappers.AnalyticsBridge uses: the handler AnalyticsBridge hands events on to.
 */
public interface a_2 {
    void a(cc.e_2 event);
}
