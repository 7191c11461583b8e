package camera;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: an output surface handed to a surface processor.
 */
public interface SurfaceOutput {
    void close();
}
