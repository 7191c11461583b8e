package dynamicrange;

import compat.MultiTypeWrapper;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the shared dynamic-ranges answer used below API 33 (a MultiTypeWrapper of kind 4 with no
 * profiles).
 */
public final class DynamicRangesDefault {
    public static final MultiTypeWrapper INSTANCE = new MultiTypeWrapper(4, (Object) null);
}
