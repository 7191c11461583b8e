/*
 * Runs initializer classes named in a metadata bundle, each at most once, with its dependencies
 * first. discoverInitializers keeps the keys whose value equals the startup marker string and that
 * load as Initializer implementations, then calls initialize on each. initialize builds an
 * instance with its no-argument constructor, initializes the classes from dependencies() first,
 * calls create with the application context and caches the result in initialized, so shared
 * dependencies are created once. The set passed down the recursion holds the classes still in
 * progress, which is how cycles are caught.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import com.zaldalio.whatsp.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
   public static volatile AppInitializer instance;
   public static final Object LOCK = new Object();
   public final Context appContext;
   public final HashSet discovered;
   public final HashMap initialized;

   public AppInitializer(Context context) {
      this.appContext = context.getApplicationContext();
      this.discovered = new HashSet();
      this.initialized = new HashMap();
   }

   public static AppInitializer getInstance(Context context) {
      // Double-checked locking; only the first caller's context is used, and later arguments are
      // ignored.
      if (instance == null) {
         Object obj = LOCK;
         synchronized (obj) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }
      return instance;
   }

   public final void discoverInitializers(Bundle bundle) {
      String string = this.appContext.getString(R.string.androidx_startup);
      if (bundle != null) {
         try {
            HashSet initializing = new HashSet();
            Iterator iterator = bundle.keySet().iterator();

            // Metadata keys whose value is the startup marker name initializer classes
            while(iterator.hasNext()) {
               String key = (String)iterator.next();
               if (string.equals(bundle.getString(key, (String)null))) {
                  // A key that names no loadable class aborts discovery as a StartupException,
                  // while a class that is not an Initializer is skipped.
                  Class candidate = Class.forName(key);
                  if (Initializer.class.isAssignableFrom(candidate)) {
                     discovered.add(candidate);
                  }
               }
            }

            iterator = discovered.iterator();
            while(iterator.hasNext()) {
               Class clazz = (Class)iterator.next();
               initialize(clazz, initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new StartupException(e);
         }
      }
   }

   public final Object initialize(Class cls, HashSet hashSet) {
      boolean tracing = androidx.tracing.Trace.isEnabled();
      // The trace section is only begun when tracing is enabled but always ended
      try {
         if (tracing) {
            Trace.beginSection(cls.getSimpleName());
         }
         // Finding a class already in progress means a dependency loop: if A lists B and B lists
         // A, initialize(A) adds A, recurses into B, and B's call for A stops here.
         if (hashSet.contains(cls)) {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
         }
         Object result;
         if (!initialized.containsKey(cls)) {
            hashSet.add(cls);
            try {
               Initializer initializer = (Initializer)cls.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  for(Class dependencyClass : (List<Class>) dependencies) {
                     if (!initialized.containsKey(dependencyClass)) {
                        initialize(dependencyClass, hashSet);
                     }
                  }
               }

               result = initializer.create(appContext);
               hashSet.remove(cls);
               initialized.put(cls, result);
            } catch (Throwable e) {
               // Wraps failures from nested calls too, including the cycle IllegalStateException
               // thrown deeper in the recursion.
               throw new StartupException(e);
            }
         } else {
            result = this.initialized.get(cls);
         }
         return result;
      } finally {
         Trace.endSection();
      }
   }
}
