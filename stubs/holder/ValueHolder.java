package holder;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: holds one value.
 */
public final class ValueHolder {
    public Object value;
}
