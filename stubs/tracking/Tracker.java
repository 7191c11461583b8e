package tracking;

/**
 * Stand-in for a leak tracker of library code (compat.MultiTypeWrapper kind 17 reads it in
 * finalize); the library is not served and no member of it is used.
 */
public final class Tracker {
}
