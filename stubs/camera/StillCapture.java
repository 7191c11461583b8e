package camera;

import cameraconfig.ImageCaptureOptions;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a still-capture use case built from its options.
 */
public final class StillCapture {
    public final ImageCaptureOptions options;

    public StillCapture(ImageCaptureOptions options) {
        this.options = options;
    }
}
