package fiam;

/**
 * Stand-in for a Firebase Analytics connector internal (not served) that app.analytics.ProxyRegistry uses: the listener proxy of origin "fiam"; it keeps the bridge and the listener.
 */
public final class FiamProxy {
    public final Object backend;
    public final Object listener;

    public FiamProxy(Object backend, Object listener) {
        this.backend = backend;
        this.listener = listener;
    }
}
