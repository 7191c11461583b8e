package za;

import android.os.Bundle;

/**
 * Stand-in for a Firebase Crashlytics internal (not served) that app.wrappers.AnalyticsBridge uses: a receiver of analytics events (name and parameters).
 */
public interface a_2 {
    void e(Bundle params, String name);
}
