package insets;

/**
 * Stand-in for an androidx.core internal that compat.MultiTypeWrapper's copy of core code uses under an invented name: told of rotation and state changes.
 */
public interface InsetsCallback {
    void onRotationChanged(int rotation);

    void onStateChanged(int state);
}
