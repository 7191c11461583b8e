package compat;

/**
 * Invented name (R8 output): lock stands for ContextCompat's private lock, which R8's code only
 * reads; see shared/names.md.
 */
public final class ResourceLock {
    public static final Object lock = new Object();

    private ResourceLock() {
    }
}
