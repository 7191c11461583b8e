package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the kind of use case a config is for.
 */
public enum CaptureType {
    /**
     * The only constant here, unlike CameraX's CaptureType, which also has PREVIEW, VIDEO_CAPTURE
     * and more.
     */
    IMAGE_CAPTURE
}
