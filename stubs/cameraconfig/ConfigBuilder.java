package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a builder that collects options and builds the use case options from them.
 */
public interface ConfigBuilder {
    MutableConfig getMutableConfig();

    ImageCaptureOptions buildOptions();
}
