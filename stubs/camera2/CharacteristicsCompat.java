package camera2;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: reads camera characteristics.
 */
public final class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Reads through on every call with no cache, unlike CameraX's CameraCharacteristicsCompat,
     * which caches values.
     */
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
