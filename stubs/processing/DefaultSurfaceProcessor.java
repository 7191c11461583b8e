package processing;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a surface processor; executeSafely runs the task, or the fallback once released.
 */
public class DefaultSurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * This runs the task on the caller's thread, not on CameraX's GL thread.
     */
    public void executeSafely(Runnable task, Runnable onReleased) {
        if (released.get()) {
            onReleased.run();
        } else {
            task.run();
        }
    }
}
