package futures;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a CameraX futures internal (CameraX is not served) that androidx.activity.PostedTask's copy of
 * its list future uses: the future of a list of futures; remaining = sources still to report, values = their
 * results by slot, resultFuture = the combined result, completer sets it.
 */
public abstract class CombinedFuture {
    public final AtomicInteger remaining;
    public ArrayList values;
    public final Future resultFuture;
    public final boolean allMustSucceed;
    public final Completer completer;

    public CombinedFuture(int count, Future resultFuture, boolean allMustSucceed, Completer completer) {
        this.remaining = new AtomicInteger(count);
        this.values = new ArrayList();
        for (int i = 0; i < count; i++) {
            this.values.add(null);
        }
        this.resultFuture = resultFuture;
        this.allMustSucceed = allMustSucceed;
        this.completer = completer;
    }

    public abstract boolean cancel(boolean mayInterruptIfRunning);

    /**
     * Sets the combined result or its failure.
     */
    public interface Completer {
        boolean set(Object value);

        boolean setException(Throwable error);
    }
}
