/*
 * Static one-line pass-throughs to the platform's inset, inset-animation and SDK-extension APIs,
 * with no state of their own. These platform classes exist only on newer Android releases, so
 * callers must check the device API level before calling.
 */
package app.dialogs;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsApiHelper {
    /**
     * Passes a fixed extension id to SdkExtensions; the platform returns 0 when that extension is
     * absent.
     */
    public static int getDevExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * The duration is in milliseconds and is handed to the platform unchanged.
     */
    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * The lower bound comes first, then the upper bound, matching the platform constructor.
     */
    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
