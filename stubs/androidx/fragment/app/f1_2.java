package androidx.fragment.app;

/**
 * Stand-in for the fragment library internal whose cancellation AnalyticsBridge.i() hands on to
 * (a() = cancel); the library keeps it package-private.
 */
public abstract class f1_2 {
    public abstract void a();
}
