package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the built options of a still capture, with the option keys it reads.
 */
public final class ImageCaptureOptions {
    public static final Option OPTION_BUFFER_FORMAT = Option.create("camerax.core.imageCapture.bufferFormat", Integer.class);
    public static final Option OPTION_FLASH_MODE = Option.create("camerax.core.imageCapture.flashMode", Integer.class);
    public static final Option OPTION_SCREEN_FLASH_CONTROL = Option.create("camerax.core.imageCapture.screenFlash", Object.class);

    public final OptionsBundle config;

    public ImageCaptureOptions(OptionsBundle config) {
        this.config = config;
    }
}
