package app.wrappers;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a provider of one fixed instance (the application).
 */
public final class q0_2 implements s0_2 {
    public final Object value;

    public q0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object d() {
        return value;
    }
}
