package app.wrappers;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal of Google's UMP consent SDK (not served) that the app's copies of its
 * injection code (app.wrappers.TimingFactory / ComponentFactory / AnalyticsBridge) use: the shared main-thread handler (a) and background executor (b).
 */
public final class b0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final ThreadAffinityExecutor b = new ThreadAffinityExecutor();
}
