/*
 * Declares a single method, nowNanos, returning the time as a long.
 */
package app.clock;

import com.facebook.common.internal.DoNotStrip;

public interface NanoClock {
   @DoNotStrip
   long nowNanos();
}
