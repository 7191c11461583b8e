package compat;

/**
 * Stand-in for a merged Runnable of CameraX internals (kind 25 hands a surface output to its
 * processor); CameraX is not served and nothing runs it here, so run() does nothing.
 */
public final class TypedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TypedRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
