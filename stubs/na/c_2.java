package na;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: a breadcrumb source; a(receiver) registers the receiver of analytics events.
 */
public interface c_2 {
    void a(ab.o_2 receiver);
}
