package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google's UMP ConsentForm. No form is ever built (UserMessagingPlatform.loadConsentForm
 * always fails), so none is ever shown.
 */
public abstract class ConsentForm {
    public Object info;

    public abstract void show(Activity activity, OnConsentFormDismissedListener listener);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
