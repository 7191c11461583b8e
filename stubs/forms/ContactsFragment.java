package forms;

import android.app.Activity;

import adsettings.AdSettings;

/**
 * Stand-in for Google's UMP ConsentForm (the app names it forms.ContactsFragment). No form is ever
 * built (UserMessagingPlatform.loadConsentForm always fails), so none is ever shown.
 */
public abstract class ContactsFragment {
    public Object info;

    public abstract void show(Activity activity, OnConsentFormDismissedListener listener);

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(AdSettings error);
    }
}
