package quirk;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a device quirk of the camera.
 */
public class CameraQuirk {
}
