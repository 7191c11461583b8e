package app.analytics;

/**
 * Stand-in for a Firebase Analytics connector internal (not served) that app.analytics.ProxyRegistry uses: the connector role ProxyRegistry takes; no member of it is called through this name.
 */
public interface ListenerRegistry {
}
