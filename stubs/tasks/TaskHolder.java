package tasks;

/**
 * Stand-in for a merged holder of library code (compat.MultiTypeWrapper kind 26); the library is
 * not served and no member of it is used.
 */
public final class TaskHolder {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TaskHolder(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }
}
