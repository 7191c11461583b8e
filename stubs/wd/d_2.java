package wd;

/**
 * Stand-in for a kotlinx-coroutines internal (not identifiable from the app's code) that the
 * completion handler in app.ui.adapters.ListUpdateCallback hands its payload to: e(value).
 */
public interface d_2 {
    void e(Object value);
}
