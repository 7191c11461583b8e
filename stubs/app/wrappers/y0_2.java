package app.wrappers;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a provider of a g5.c_2 component.
 */
public interface y0_2 extends s0_2 {
    @Override
    g5.c_2 d();
}
