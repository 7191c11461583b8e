package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner view (not served by any registry). It never has a banner to
 * show: loadAd keeps the listener and nothing ever arrives, so onAdLoaded is never called.
 */
public class AdView extends FrameLayout {
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here; the library loads a banner and calls the listener.
     */
    public void loadAd(AdRequest request) {
    }
}
