/*
 * getTimeFormat reads the device's 12 or 24 hour choice from context on every call, so a changed
 * setting shows on the next call.
 */
package app.util;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Clock time of a message or call, in the device's 12 or 24 hour setting, e.g. "9:05 PM" or
 * "21:05".
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTime(Context context, long timeMillis) {
        return DateFormat.getTimeFormat(context).format(timeMillis);
    }
}
