package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Stand-in for Google Mobile Ads' AdMob adapter; only its class name is used (it keys the network
 * extras bundle).
 */
public final class AdMobAdapter extends AbstractAdViewAdapter {
}
