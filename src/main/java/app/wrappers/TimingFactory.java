/*
 * Provider that builds a new g5.c_2 on every d() call from its three providers, passing the fixed
 * values 11 and 0. The archive provider is cast back to e_2, so d() depends on the constructor
 * receiving that type.
 */
package app.wrappers;

import app.wrappers.e_2;
import app.wrappers.f_2;
import app.wrappers.p0_2;
import app.wrappers.s0_2;
import app.wrappers.u0_2;

public final class TimingFactory implements p0_2 {
   public final s0_2 database;
   public final s0_2 archive;
   public final s0_2 registry;

   public TimingFactory(s0_2 database, e_2 archive, s0_2 registry) {
      this.database = database;
      this.archive = archive;
      this.registry = registry;
   }

   @Override
   public final g5.c_2 d() {
      u0_2 executorHolder = (u0_2)this.database.d();
      g5.c_2 component = ((e_2)this.archive).d();
      f_2 cache = (f_2)this.registry.d();
      int mode = 11;
      return new g5.c_2(executorHolder, component, cache, mode, 0);
   }
}
