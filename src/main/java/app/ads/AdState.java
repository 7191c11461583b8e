package app.ads;

import app.wrappers.ImageFactory;

import app.imageutils.LoadedAd;

import compat.MultiTypeWrapper;

import adkit.RequestSpec;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdState {
    public static ImageFactory consentInformation;
    public static LoadedAd interstitialAd;
    /**
     * Starts as a request without the npa extra until buildAdRequest replaces it.
     */
    public static RequestSpec adRequest = new RequestSpec(new MultiTypeWrapper(27));

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
