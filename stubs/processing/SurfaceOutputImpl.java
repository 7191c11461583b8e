package processing;

import camera.SurfaceOutput;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a surface output that can be closed.
 */
public class SurfaceOutputImpl implements SurfaceOutput {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
