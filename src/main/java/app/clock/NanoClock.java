package app.clock;

import annotations.ClockReading;

/**
 * Time reading kept apart from Clock.now(); the unit follows the method name.
 */
public interface NanoClock {
   @ClockReading
   long nowNanos();
}
