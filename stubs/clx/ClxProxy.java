package clx;

/**
 * Stand-in for a Firebase Analytics connector internal (not served) that app.analytics.ProxyRegistry uses: the listener proxy of origin "clx"; it keeps the bridge and the listener.
 */
public final class ClxProxy {
    public final Object backend;
    public final Object listener;

    public ClxProxy(Object backend, Object listener) {
        this.backend = backend;
        this.listener = listener;
    }
}
