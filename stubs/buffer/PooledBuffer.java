package buffer;

/**
 * Stand-in for a pooled buffer of library code (compat.MultiTypeWrapper kind 19 keeps up to ten);
 * the library is not served and no member of it is used.
 */
public final class PooledBuffer {
}
