package cameraconfig;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: an OptionsBundle whose options can be set (at OPTIONAL priority).
 */
public final class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    private MutableOptionsBundle() {
        super(new LinkedHashMap());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public void insertOption(Option option, Object value) {
        // Drops any values the option held at other priorities, unlike CameraX's
        // MutableOptionsBundle, which keeps them beside the new one.
        HashMap values = new HashMap();
        values.put(OptionPriority.OPTIONAL, value);
        options.put(option, values);
    }
}
