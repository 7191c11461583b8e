package ie;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Obfuscated name (R8 output) of BundleCompat.getSerializable (core 1.6.0 lacks it): the value
 * under key when it is an instance of cls, else null.
 */
public final class o_2 {
    private o_2() {
    }

    public static Serializable c(Bundle bundle, String key, Class<?> cls) {
        Serializable value = bundle.getSerializable(key);
        return cls.isInstance(value) ? value : null;
    }
}
