package app.wrappers;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a factory, a provider that builds a new value on each d().
 */
public interface p0_2 extends s0_2 {
}
