/*
 * Adapter that holds a single untyped delegate and implements many unrelated callback interfaces
 * by casting that delegate to whatever each method needs. An instance therefore works only for the
 * methods that match the object it was built with; the others throw ClassCastException. The
 * analytics path is a(), which stores an event receiver, followed by e(), which turns a Bundle
 * into JSON with toJsonEvent and queues it as a timed message on the receiver's controller. The
 * remaining methods forward to a JSON writer, a fragment host, an app bar, a measurement client or
 * a logger held in the same field.
 */
package app.wrappers;

import app.wrappers.b0_2;
import app.wrappers.p0_2;
import app.wrappers.u0_2;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.f1_2;

import c9.a4_2;
import c9.h3_2;
import c9.j3_2;
import c9.v5_2;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.material.appbar.AppBarLayout;

import dagger.internal.Preconditions;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.core.view.WindowInsetsCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements na.c_2, p0_2, j3_2, androidx.core.view.OnApplyWindowInsetsListener, ya.b_2, za.a_2, com.google.android.gms.tasks.SuccessContinuation, mc.a_2, h1.d_2, i7.b_2, o2.n0_2 {

   @Override
   public void a(ab.o_2 receiver) {
      // Overwrites whatever delegate the constructor set, so later calls to e() and get() see this
      // receiver. Level 3 is Log.DEBUG, so the note is written only when debug logging is enabled
      // for that tag.
      this.delegate = receiver;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
      }
   }

   @Override
   public void b(String name, int code, Throwable error, byte[] body, Map headers) {
      ((v5_2)this.delegate).g(name, code, error, body, headers);
   }

   @Override
   public void c(cc.e_2 event) {
      ((d5.a_2)this.delegate).a(event);
   }

   @Override
   public Object d() {
      // Ignores the delegate. It fails with NullPointerException if the shared executor in b0_2 is
      // not set yet; otherwise it wraps that executor in a new u0_2 on every call.
      ThreadAffinityExecutor executor = b0_2.b;
      Preconditions.checkNotNullFromProvides(executor);
      return new u0_2(executor);
   }

   @Override
   public void e(Bundle params, String name) {
      Object receiver = this.delegate;
      // A null delegate, as left by the no-arg constructor, makes e() a silent no-op.
      if (receiver != null) {
         try {
            StringBuilder builder = new StringBuilder();
            // Example: params {"a": 1} with name "x" gives the message
            // $A$:{"name":"x","parameters":{"a":1}}.
            builder.append("$A$:");
            builder.append(toJsonEvent(params, name));
            String message = builder.toString();
            ab.o_2 eventReceiver = (ab.o_2)receiver;
            ab.q_2 core = eventReceiver.a;
            core.getClass();
            // Elapsed time is counted in milliseconds from the core's d timestamp, not from the
            // epoch.
            long elapsed = System.currentTimeMillis() - core.d;
            ab.n_2 controller = core.g;
            ab.l_2 task = new ab.l_2(controller, elapsed, message);
            // The message is not written here; it is handed to the controller's e as an ab.l_2
            // task.
            controller.e.A(task);
         } catch (JSONException e) {
            // On a JSONException this event is dropped after a warning, and e() itself does not
            // throw.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
         }
      }

   }

   @Override
   public com.google.android.gms.tasks.Task then(Object result) {
      // The result is ignored; the method always returns Tasks.forResult(TRUE).
      Void ignored = (Void)result;
      return Tasks.forResult(Boolean.TRUE);
   }

   /**
    * Copies each Bundle entry into a nested parameters object, so an empty Bundle gives
    * "parameters":{}. JSONObject.put throws JSONException for a NaN or infinite number value.
    */
   public static String toJsonEvent(Bundle bundle, String name) throws JSONException {
      JSONObject event = new JSONObject();
      JSONObject parameters = new JSONObject();
      Iterator keys = bundle.keySet().iterator();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         parameters.put(key, bundle.get(key));
      }

      event.put("name", name);
      event.put("parameters", parameters);
      return event.toString();
   }

   @Override
   public Object get() {
      // Returns the raw delegate, which after a() is the registered receiver.
      return this.delegate;
   }

   /**
    * Public and mutable: a() replaces it, and each other method casts it to its own type.
    */
   public Object delegate;

   public AnalyticsBridge(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Returns whatever writeJson produced; if writeJson throws IOException, the text written up to
    * that point is returned.
    */
   public String toJsonString(Object model) {
      StringWriter writer = new StringWriter();

      try {
         writeJson(model, writer);
      } catch (IOException e) {
         ;
      }

      return writer.toString();
   }

   public void writeJson(Object model, Writer writer) throws IOException {
      // The delegate must be an mb.d_2 whose four fields configure the writer. h writes the model,
      // j runs after it, and the flush pushes buffered output into writer before returning, so
      // toJsonString reads the complete text.
      mb.d_2 settings = (mb.d_2)this.delegate;
      mb.e_2 jsonWriter = new mb.e_2(writer, settings.a, settings.b, settings.c, settings.d);
      jsonWriter.h(model);
      jsonWriter.j();
      jsonWriter.b.flush();
   }

   @Override
   public void i() {
      ((f1_2)this.delegate).a();
   }

   public androidx.fragment.app.FragmentManager getFragmentManager() {
      // Needs delegate to be an androidx.fragment.app.FragmentHostCallback.
      androidx.fragment.app.FragmentManager manager = androidx.fragment.app.FragmentController.createController((androidx.fragment.app.FragmentHostCallback)this.delegate).getSupportFragmentManager();
      return manager;
   }

   public void executePendingTransactions() {
      // Runs the host's pending fragment transactions immediately, on the calling thread.
      androidx.fragment.app.FragmentController.createController((androidx.fragment.app.FragmentHostCallback)this.delegate).execPendingActions();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // The delegate must be the AppBarLayout whose insets are being dispatched.
      AppBarLayout appBarLayout = (AppBarLayout)this.delegate;
      // AppBarLayout keeps the insets it was given (only when it fits system windows) and draws
      // only with a status bar foreground and a positive top inset; its own method does that.
      return com.google.android.material.appbar.AppBarInsets.apply(appBarLayout, insets);
   }

   public void registerEventListener(sa.c_2 listener) {
      com.google.android.gms.internal.measurement.f1_2 measurement = (com.google.android.gms.internal.measurement.f1_2)this.delegate;
      ArrayList listeners = measurement.e;
      b1_2 wrapper;
      // The duplicate check and the add share one lock on the listener list, so two threads cannot
      // register the same listener twice. Duplicates are found with equals on each Pair's first
      // element.
      synchronized(listeners) {
         for(int i = 0; i < measurement.e.size(); ++i) {
            if (listener.equals(((Pair)measurement.e.get(i)).first)) {
               // A duplicate returns here without reaching the measurement service.
               Log.w(measurement.a, "OnEventListener already registered.");
               return;
            }
         }

         wrapper = new b1_2(listener);
         measurement.e.add(new Pair(listener, wrapper));
      }

      // The direct call runs outside the lock. When i is null, or the call throws one of the
      // listed exceptions, registration falls through to measurement.b with an r0_2 task in mode
      // 2.
      if (measurement.i != null) {
         try {
            if (false) {
               throw (RemoteException)null;
            }
            measurement.i.registerOnMeasurementEventListener(wrapper);
            return;
         } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
            Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
         }
      }

      measurement.b(new com.google.android.gms.internal.measurement.r0_2(measurement, wrapper, 2));
   }

   public boolean isLoggable() {
      // Returns true only when the a4_2's y is null or empty and its logger's tag is loggable at
      // Log.DEBUG (3); a non-empty y always gives false.
      if (TextUtils.isEmpty(((a4_2)this.delegate).y)) {
         h3_2 logger = ((a4_2)this.delegate).k0;
         a4_2.g(logger);
         if (Log.isLoggable(logger.E(), 3)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Leaves delegate null: get() then returns null, e() does nothing, and the methods that
    * dereference the delegate throw NullPointerException.
    */
   public AnalyticsBridge() {
   }
}
