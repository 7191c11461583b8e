/*
 * Declares a single method returning the current time as a long.
 */
package app.clock;

import com.facebook.common.internal.DoNotStrip;

public interface Clock {
   @DoNotStrip
   long now();
}
