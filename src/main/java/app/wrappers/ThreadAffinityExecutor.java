/*
 * Executor that runs a task inline when called on the thread held in owner, and otherwise queues
 * it on a private single-thread pool. The pool's unbounded queue runs tasks one at a time in
 * submission order. Because the core thread may time out after 30 idle seconds, the worker ends
 * when unused and is created again through z_2.
 */
package app.wrappers;

import app.wrappers.z_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadAffinityExecutor implements Executor {
   public final ThreadPoolExecutor executor;
   public final AtomicInteger threadNumber = new AtomicInteger(1);
   /**
    * Starts empty, so every task is queued until something sets it.
    */
   public WeakReference owner = new WeakReference((Object)null);

   public ThreadAffinityExecutor() {
      z_2 threadFactory = new z_2(this);
      ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      this.executor = pool;
      this.executor.allowCoreThreadTimeOut(true);
   }

   @Override
   public final void execute(Runnable runnable) {
      // A cleared or unset reference yields null, which never equals the current thread.
      boolean onOwnerThread = Thread.currentThread() == this.owner.get();

      if (onOwnerThread) {
         runnable.run();
      } else {
         this.executor.execute(runnable);
      }
   }
}
