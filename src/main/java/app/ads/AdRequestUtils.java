/*
 * Rebuilds the shared AdState.adRequest that later ad loads read. It must run after
 * AdState.consentInformation has been assigned.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.os.Bundle;

import compat.MultiTypeWrapper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestUtils {
    // Adds the "npa" extra unless the stored consent status is 3.
    public static void buildAdRequest(FormError settings) {
        AdRequest a;
        ConsentInformation consent = AdState.consentInformation;
        // An unset consentInformation throws UninitializedPropertyAccessException instead of
        // falling back to a default request.
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        boolean ready;
        // ready is read under the consent object's lock. When it is false the status counts as 0,
        // so the npa branch is taken.
        synchronized (consent.lock) {
            ready = consent.ready;
        }
        if ((ready ? consent.store.preferences.getInt("consent_status", 0) : 0) == 3) {
            MultiTypeWrapper builder = new MultiTypeWrapper(27);
            a = new AdRequest(builder);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            MultiTypeWrapper npaBuilder = new MultiTypeWrapper(27);
            npaBuilder.addNetworkExtras(bundle);
            a = new AdRequest(npaBuilder);
        }
        AdState.adRequest = a;
    }
}
