/*
 * Runs each submitted task at once on the calling thread, without queueing.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

   @Override
   public final void execute(Runnable command) {
      command.run();
   }
}
