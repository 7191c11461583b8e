/*
 * Binds and unbinds Android service connections through one process-wide instance, and refuses to
 * bind into a stopped package. Connections that are not SupervisedConnection instances are
 * recorded in a concurrent map keyed by themselves. Bind adds that entry, and a failed or throwing
 * bind removes it again. Unbind releases the recorded connection, then drops its entry.
 * SupervisedConnection instances bypass the map in both directions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import compat.ServiceBinder;

import packages.PackageWrappers;

import services.SupervisedConnection;

public final class ServiceConnectionTracker {
   public static final Object lock = new Object();
   public static volatile ServiceConnectionTracker instance;
   public final ConcurrentHashMap connections;

   public ServiceConnectionTracker() {
      this.connections = new ConcurrentHashMap();
   }

   public static ServiceConnectionTracker getInstance() {
      // Double-checked creation: the volatile field plus the lock make sure only one instance is
      // built even when threads race here.
      if (instance == null) {
         Object lockObj = lock;
         synchronized (lockObj) {
            if (instance == null) {
               instance = new ServiceConnectionTracker();
            }
         }
      }

      ServiceConnectionTracker tracker = instance;
      Preconditions.checkNotNull(tracker);
      return tracker;
   }

   public final void unbind(Context context, ServiceConnection connection) {
      if (!(connection instanceof SupervisedConnection)) {
         ConcurrentHashMap tracked = this.connections;
         // A tracked connection is unbound through the map's stored value. Its entry is removed in
         // finally, so it goes even if unbindService throws something not caught here.
         if (tracked.containsKey(connection)) {
            try {
               ServiceConnection trackedConnection = (ServiceConnection) tracked.get(connection);
               try {
                  context.unbindService(trackedConnection);
               } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
               }
            } finally {
               tracked.remove(connection);
            }
            // Returning here keeps the tracked connection from being unbound a second time below.
            return;
         }
      }

      // Untracked and supervised connections are unbound directly. The usual unbind exceptions,
      // such as for a connection that was never bound, are swallowed.
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      }
   }

   public final boolean bind(Context context, String tag, Intent intent, ServiceConnection conn, int flags, Executor executor) {
      ComponentName component = intent.getComponent();
      checkStopped: {
         // Only intents naming a component get the stopped-package check; others go straight to
         // binding.
         if (component != null) {
            String sPackage = component.getPackageName();
            "com.google.android.gms".equals(sPackage);
            try {
               // 2097152 marks an application in the stopped state.
               if ((PackageWrappers.of(context).getApplicationInfo(0, sPackage).flags & 2097152) == 0) {
                  // Both a running package and a package that cannot be found fall through to
                  // binding.
                  break checkStopped;
               }
            } catch (PackageManager.NameNotFoundException e) {
               break checkStopped;
            }

            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
         }
      }

      boolean bound;
      if (!(conn instanceof SupervisedConnection)) {
         ConcurrentHashMap tracked = this.connections;
         // putIfAbsent keeps the first entry. The warning fires only when a different object that
         // equals conn is already recorded.
         ServiceConnection prevConn = (ServiceConnection) tracked.putIfAbsent(conn, conn);
         if (prevConn != null && conn != prevConn) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", conn, tag, intent.getAction()));
         }

         try {
            // On API 29 and above with an executor, binding goes through ServiceBinder with that
            // executor; otherwise plain bindService is used.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = ServiceBinder.bind(flags, context, intent, conn, executor);
            } else {
               bound = context.bindService(intent, conn, flags);
            }
         } catch (Throwable e) {
            // remove(conn, conn) drops the entry only while it still maps to conn itself.
            tracked.remove(conn, conn);
            throw e;
         }

         if (!bound) {
            // A false result means nothing was bound, so the entry is dropped before returning
            // false.
            tracked.remove(conn, conn);
            return false;
         }
      } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         bound = ServiceBinder.bind(flags, context, intent, conn, executor);
      } else {
         bound = context.bindService(intent, conn, flags);
      }

      return bound;
   }
}
