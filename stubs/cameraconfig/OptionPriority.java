package cameraconfig;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: how strongly a stored option value holds.
 */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
