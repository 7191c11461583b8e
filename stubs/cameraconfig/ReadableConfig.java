package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a config that answers through the config it wraps.
 */
public interface ReadableConfig extends Config {
    Config getImplementation();
}
