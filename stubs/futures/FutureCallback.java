package futures;

/**
 * Stand-in for CameraX internals (CameraX is not served by any registry) that compat.MultiTypeWrapper uses: the callback of a future (releaseImage = onSuccess).
 */
public interface FutureCallback {
    void releaseImage(Object result);

    void onFailure(Throwable error);
}
