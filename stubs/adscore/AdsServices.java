package adscore;

import adsutil.AdUtils;

/**
 * Stand-in for Google Mobile Ads' service holder (the app names it adscore.AdsServices): utils.
 */
public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final AdUtils utils = new AdUtils();
}
