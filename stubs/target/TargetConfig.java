package target;

import cameraconfig.Option;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the target class and target name option keys.
 */
public final class TargetConfig {
    public static final Option OPTION_TARGET_CLASS = Option.create("camerax.core.target.class", Class.class);
    public static final Option OPTION_TARGET_NAME = Option.create("camerax.core.target.name", String.class);
}
