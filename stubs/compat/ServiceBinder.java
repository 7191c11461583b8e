package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Stand-in for a Google Play services common internal (not served) that app.connection.ServiceConnectionTracker uses: binds a service with an executor (API 29 and later).
 */
public final class ServiceBinder {
    public static boolean bind(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
