package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the input format option key.
 */
public final class ImageInputOptions {
    public static final Option OPTION_INPUT_FORMAT = Option.create("camerax.core.imageInput.inputFormat", Integer.class);
}
