package target;

import java.util.concurrent.Executor;

import cameraconfig.Option;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the IO executor option key.
 */
public final class IoConfig {
    public static final Option OPTION_IO_EXECUTOR = Option.create("camerax.core.io.ioExecutor", Executor.class);
}
