package app.wrappers;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: a collaborator the form component is built with; no member of it is used.
 */
public class c_2 {
}
