package com.google.android.ump;

import android.content.Context;

import adsettings.AdSettings;
import app.wrappers.ImageFactory;
import forms.ContactsFragment;

/**
 * Stand-in for Google's User Messaging Platform (consent) entry point. There is never a consent form:
 * loadConsentForm reports the failure at once.
 */
public final class UserMessagingPlatform {
    public static ImageFactory getConsentInformation(Context context) {
        return new ImageFactory(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(new AdSettings("No available form can be built."));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ContactsFragment form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(AdSettings error);
    }
}
