/*
 * Provider that builds a new f3.n_2 on each d() call from seven providers plus the shared Handler
 * and executor kept in b0_2. Dependencies are fetched in constructor-argument order, so each
 * provider's own d() runs once per build. Both statics are null-checked before the cache, settings
 * and later providers run, so a missing one fails early.
 */
package app.wrappers;

import app.wrappers.b0_2;
import app.wrappers.c_2;
import app.wrappers.f_2;
import app.wrappers.n_2;
import app.wrappers.p0_2;
import app.wrappers.q0_2;
import app.wrappers.s0_2;
import app.wrappers.u0_2;
import app.wrappers.y0_2;

import android.app.Application;
import android.os.Handler;
import dagger.internal.Preconditions;

public final class ComponentFactory implements p0_2 {
   public final s0_2 applicationProvider;
   public final s0_2 saveFailureProvider;
   public final s0_2 cacheProvider;
   public final s0_2 settingsProvider;
   public final s0_2 componentProvider;
   public final s0_2 timingFactory;
   public final s0_2 timingProvider;

   /**
    * Three arguments arrive as concrete types (q0_2, y0_2, TimingFactory) but are stored as s0_2.
    * d() relies on this by casting componentProvider and timingFactory back to those types.
    */
   public ComponentFactory(q0_2 application, s0_2 saveFailure, s0_2 cacheProvider, s0_2 settingsProvider, y0_2 componentProvider, TimingFactory timingFactory, s0_2 timingProvider) {
      this.applicationProvider = application;
      this.saveFailureProvider = saveFailure;
      this.cacheProvider = cacheProvider;
      this.settingsProvider = settingsProvider;
      this.componentProvider = componentProvider;
      this.timingFactory = timingFactory;
      this.timingProvider = timingProvider;
   }

   @Override
   public final f3.n_2 d() {
      // The application provider must yield an Application, or this cast throws
      // ClassCastException.
      Application application = (Application)this.applicationProvider.d();
      c_2 saveFailure = (c_2)this.saveFailureProvider.d();
      Handler handler = b0_2.a;
      Preconditions.checkNotNullFromProvides(handler);
      ThreadAffinityExecutor executor = b0_2.b;
      Preconditions.checkNotNullFromProvides(executor);
      f_2 cache = (f_2)this.cacheProvider.d();
      n_2 settings = (n_2)this.settingsProvider.d();
      g5.c_2 component = ((y0_2)this.componentProvider).d();
      // TimingFactory.d() constructs a new g5.c_2, so each build gets its own timing component.
      g5.c_2 timing = ((TimingFactory)this.timingFactory).d();
      u0_2 timingSource = (u0_2)this.timingProvider.d();
      return new f3.n_2(application, saveFailure, handler, executor, cache, settings, component, timing, timingSource);
   }
}
