package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform (consent) entry point. There is never a consent form:
 * loadConsentForm reports the failure at once.
 */
public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        // Always reports failure at once, unlike the UMP SDK, which loads a configured form and
        // calls onSuccess.
        onFailure.onConsentFormLoadFailure(new FormError("No available form can be built."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
