package g5;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a built component; it keeps what it is built with.
 */
public final class c_2 {
    public final Object executor;
    public final Object parent;
    public final Object cache;
    public final int mode;
    public final int flags;

    public c_2(Object executor, Object parent, Object cache, int mode, int flags) {
        this.executor = executor;
        this.parent = parent;
        this.cache = cache;
        this.mode = mode;
        this.flags = flags;
    }
}
