package cameraconfig;

import java.util.Set;

import options.OptionMatcher;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a read-only set of options.
 */
public interface Config {
    boolean containsOption(Option option);

    Object getValueOf(Option option);

    Object getOrDefault(Option option, Object defaultValue);

    void setListener(OptionMatcher matcher);

    Set getKeys();

    Object queryOption(Option option, OptionPriority priority);

    OptionPriority retrieveOption(Option option);

    Set getPossibleValues(Option option);
}
