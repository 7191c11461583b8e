package dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: dynamic ranges read from the API 33 profiles.
 */
public final class DynamicRangesApi33 {
    public final DynamicRangeProfiles profiles;

    public DynamicRangesApi33(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
