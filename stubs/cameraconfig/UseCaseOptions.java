package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the capture type option key.
 */
public final class UseCaseOptions {
    public static final Option OPTION_CAPTURE_TYPE = Option.create("camerax.core.useCase.captureType", CaptureType.class);
}
