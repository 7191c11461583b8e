package overlay;

/** Stand-in for Google Mobile Ads' overlay listener: told when an ad's intent was launched. */
public interface OverlayListener {
    void onLaunched();
}
