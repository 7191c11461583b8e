/*
 * Reacts to a loaded consent form by logging its info. When the shared consent information reports
 * a form as available, it calls AdManager.requestConsent with the stored context and action.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentForm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener {

    public final Context context;

    /**
     * Handed unchanged to AdManager.requestConsent; this class never invokes it itself.
     */
    public final Function0 onResultCalled;

    public ConsentFormListener(Context context2, Function0 menuAction) {
        this.context = context2;
        this.onResultCalled = menuAction;
    }

    public final void onConsentFormLoaded(ConsentForm form) {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        Function0 menuAction = this.onResultCalled;
        Intrinsics.checkNotNullParameter(menuAction, "$onResultCalled");
        ConsentInformation consent = AdState.consentInformation;
        ConsentInformation info = null;
        // A null form is logged as "null" rather than failing.
        Log.d("AdManager", "newConsentForm: " + (form != null ? form.info : null));
        ConsentInformation current = AdState.consentInformation;
        // A null AdState.consentInformation throws UninitializedPropertyAccessException, so it
        // must be set before any form loads.
        if (current != null) {
            info = current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (info.isConsentFormAvailable()) {
            AdManager.requestConsent(context2, menuAction);
        }
    }
}
