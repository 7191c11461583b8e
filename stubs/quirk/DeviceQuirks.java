package quirk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the quirks of this device by class; a plain device has none, so get gives null.
 */
public final class DeviceQuirks {
    public static final Map<Class, Object> QUIRKS = new HashMap<>();
}
