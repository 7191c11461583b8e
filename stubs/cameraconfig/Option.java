package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the key of one config option (id and value class).
 */
public final class Option {
    public final String id;
    public final Class valueClass;

    public Option(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    /**
     * No equals here, so two Options with equal ids are different map keys, unlike CameraX's
     * Option.
     */
    public static Option create(String id, Class valueClass) {
        return new Option(id, valueClass);
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
