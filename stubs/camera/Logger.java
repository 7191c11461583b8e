package camera;

import android.util.Log;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: its logger (warnings go to android.util.Log).
 */
public final class Logger {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
