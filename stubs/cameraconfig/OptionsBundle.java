package cameraconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import options.OptionMatcher;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: options keyed by Option, each value with its priority. getValueOf throws
 * IllegalArgumentException for an absent option.
 */
public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY = new OptionsBundle(new LinkedHashMap());

    public final Map<Option, Map<OptionPriority, Object>> options;

    public OptionsBundle(Map options) {
        this.options = options;
    }

    /**
     * Always builds a copy in the source's key order, unlike CameraX's OptionsBundle.from, which
     * returns an OptionsBundle argument as it is and keeps options sorted by id.
     */
    public static OptionsBundle from(Config config) {
        LinkedHashMap copy = new LinkedHashMap();
        for (Object key : config.getKeys()) {
            Option option = (Option) key;
            HashMap values = new HashMap();
            for (Object priority : config.getPossibleValues(option)) {
                values.put(priority, config.queryOption(option, (OptionPriority) priority));
            }
            copy.put(option, values);
        }
        return new OptionsBundle(copy);
    }

    @Override
    public boolean containsOption(Option option) {
        return options.containsKey(option);
    }

    @Override
    public Object getValueOf(Option option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(retrieveOption(option));
    }

    @Override
    public Object getOrDefault(Option option, Object defaultValue) {
        try {
            return getValueOf(option);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public void setListener(OptionMatcher matcher) {
        for (Option option : options.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public Set getKeys() {
        // Keys come in insertion order here, not sorted by option id as in CameraX's
        // OptionsBundle.
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Object queryOption(Option option, OptionPriority priority) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
        }
        return values.get(priority);
    }

    @Override
    public OptionPriority retrieveOption(Option option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        for (OptionPriority priority : OptionPriority.values()) {
            if (values.containsKey(priority)) {
                return priority;
            }
        }
        throw new IllegalArgumentException("Option does not exist: " + option);
    }

    @Override
    public Set getPossibleValues(Option option) {
        Map<OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }
}
