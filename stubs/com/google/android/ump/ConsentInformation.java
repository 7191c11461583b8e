package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Google's UMP ConsentInformation (callers read its lock, ready flag and stored
 * "consent_status" directly). There is never a consent form to show: isConsentFormAvailable() is
 * false and the status stays what the store holds (0 = unknown).
 */
public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean ready = true;
    public final Store store;

    public ConsentInformation(Context context) {
        this.store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public int getConsentStatus() {
        synchronized (this.lock) {
            return this.ready ? this.store.preferences.getInt("consent_status", 0) : 0;
        }
    }

    public boolean isConsentFormAvailable() {
        // Always false here; the library reports whether a form can be loaded.
        return false;
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
