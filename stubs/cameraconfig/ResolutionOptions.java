package cameraconfig;

import android.util.Size;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the target resolution option key.
 */
public final class ResolutionOptions {
    public static final Option OPTION_TARGET_RESOLUTION = Option.create("camerax.core.imageOutput.targetResolution", Size.class);
}
