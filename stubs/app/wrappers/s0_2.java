package app.wrappers;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a provider; d() gives its value.
 */
public interface s0_2 {
    Object d();
}
