package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the config of one use case.
 */
public interface UseCaseConfig extends ReadableConfig {
}
