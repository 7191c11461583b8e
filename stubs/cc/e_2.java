package cc;

/**
 * Stand-in for a Firebase internal (not served) that app.wrappers.AnalyticsBridge uses: an event handed to its subscribers.
 */
public class e_2 {
}
