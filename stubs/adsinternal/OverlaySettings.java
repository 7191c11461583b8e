package adsinternal;

/**
 * Stand-in for the Google Mobile Ads settings of an ad overlay (the app names them
 * adsinternal.OverlaySettings).
 */
public class OverlaySettings {
    public OverlaySettings(boolean a, boolean tablet, boolean b, float c, boolean d, boolean e, boolean f) {
    }
}
