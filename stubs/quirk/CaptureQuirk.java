package quirk;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a device quirk of still capture.
 */
public class CaptureQuirk {
}
