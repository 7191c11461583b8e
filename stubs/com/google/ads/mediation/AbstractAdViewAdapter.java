package com.google.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' mediation adapter base class (not served by any registry).
 */
public abstract class AbstractAdViewAdapter {
}
