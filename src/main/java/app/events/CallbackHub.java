/*
 * A single shared hub that holds two listener lists, a main-looper Handler and a lock object.
 * removeListener edits listeners only while holding lock, so other changes to the lists should
 * take the same lock.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.j_2;

import java.util.ArrayList;

public final class CallbackHub
{
    public static CallbackHub instance;
    public final Handler mainHandler;
    public final j_2 dispatcher;
    public final Object lock;
    public ArrayList<HubListener> listeners;
    public ArrayList<HubListener> pending;

    public CallbackHub() {
        this.lock = new Object();
        this.dispatcher = new j_2(22, this);
        this.listeners = new ArrayList<HubListener>();
        this.pending = new ArrayList<HubListener>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized CallbackHub getInstance() {
        if (CallbackHub.instance == null) {
            CallbackHub.instance = new CallbackHub();
        }
        return CallbackHub.instance;
    }

    public final void removeListener(final HubListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
        }
    }
}
