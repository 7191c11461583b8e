package tracked;

import tracking.Tracker;

/**
 * Stand-in for the holder of the shared leak tracker of library code; the library is not served.
 */
public final class TrackedResource {
    public static final Tracker TRACKER = new Tracker();
}
