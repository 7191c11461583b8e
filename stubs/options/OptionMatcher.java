package options;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: a callback over the options a config holds.
 */
public interface OptionMatcher {
    boolean onOptionMatched(cameraconfig.Option option);
}
