package exec;

import java.util.concurrent.Executor;

/**
 * Stand-in for a library internal (not identifiable from the app's code; its library is not on the class
 * path) that app.chat.media.IntentLauncher's merged supplier hands out: an executor of some kind that runs its tasks on the executor it wraps.
 */
public final class TypedExecutor implements Executor {
    public final int kind;
    public final Executor executor;

    public TypedExecutor(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
