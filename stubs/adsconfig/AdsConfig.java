package adsconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' feature flag registry (the app names it adsconfig.AdsConfig): no
 * ad feature is on, so every flag reads false.
 */
public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Map<Object, Object> flags = new HashMap<Object, Object>() {
        @Override
        public Object get(Object key) {
            return Boolean.FALSE;
        }
    };
}
