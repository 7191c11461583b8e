package i7;

/**
 * Stand-in for a Firebase internal (not served) that app.wrappers.AnalyticsBridge uses: a subscriber of events.
 */
public interface b_2 {
    void c(cc.e_2 event);
}
