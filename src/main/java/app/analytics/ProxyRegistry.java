/*
 * Creates one provider proxy per origin and hands back a registration handle for it. Each proxy
 * wraps the shared backend bridge and the caller's listener. Providers are kept in a concurrent
 * map keyed by origin.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.ConcurrentHashMap;

import clx.ClxProxy;

import fiam.FiamProxy;

import origins.Origins;

import registry.RegistrationHandle;

import app.wrappers.AnalyticsBridge;

public final class ProxyRegistry implements ListenerRegistry {
   public static volatile ProxyRegistry instance;
   public final AnalyticsBridge backend;
   public final ConcurrentHashMap providers;

   public ProxyRegistry(AnalyticsBridge backend) {
      Preconditions.checkNotNull(backend);
      this.backend = backend;
      this.providers = new ConcurrentHashMap();
   }

   public final RegistrationHandle getService(RegistrationHandle listener, String origin) {
      // Any origin in the restricted set gets null, and nothing is stored.
      if (!Origins.restricted.contains(origin)) {
         // Only one provider is kept per origin.
         if (!origin.isEmpty()
            && this.providers.containsKey(origin)
            && this.providers.get(origin) != null) {
            // A second registration for a non-empty origin that already has a provider returns
            // null and leaves the first one in place.
            return null;
         } else {
            Object provider = null;
            // Only "fiam" and "clx" produce a provider. An empty origin skips the duplicate check
            // but still ends here with null.
            if ("fiam".equals(origin)) {
               provider = new FiamProxy(this.backend, listener);
            } else if ("clx".equals(origin)) {
               provider = new ClxProxy(this.backend, listener);
            }

            if (provider != null) {
               this.providers.put(origin, provider);
               // The handle records this registry and the origin.
               return new RegistrationHandle(this, 23, origin);
            } else {
               return null;
            }
         }
      } else {
         return null;
      }
   }
}
