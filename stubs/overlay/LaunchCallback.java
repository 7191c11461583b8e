package overlay;

/** Stand-in for Google Mobile Ads' launch callback: the result code of a URI launch, or whether an intent launch worked. */
public interface LaunchCallback {
    void onResult(int result);

    void onLaunchResult(boolean launched);
}
