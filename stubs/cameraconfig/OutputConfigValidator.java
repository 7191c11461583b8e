package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: checks built capture options; these stand-in options carry nothing to reject.
 */
public final class OutputConfigValidator {
    public static void validate(ImageCaptureOptions options) {
    }
}
