package app.clock;

import annotations.ClockReading;

/**
 * Source of a current time reading; this interface does not fix its unit.
 */
public interface Clock {
   @ClockReading
   long now();
}
