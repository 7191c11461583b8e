package logging;

import com.facebook.common.logging.FLog;

/**
 * Fresco's FLog under the name app.chat.media.IntentLauncher uses: warn = FLog.w.
 */
public final class Logger {
    public static void warn(Class<?> cls, String format, Object... args) {
        FLog.w(cls, format, args);
    }
}
