package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a config whose options can be set.
 */
public interface MutableConfig extends Config {
    void insertOption(Option option, Object value);
}
