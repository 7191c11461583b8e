package q0;

import java.util.concurrent.Future;

/**
 * Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (that library is not on the
 * class path), with the members the app's copy of the coroutine-to-future adapter uses
 * (app.ui.adapters.ListUpdateCallback case 0): a = tag, b = the future (y = its delegate),
 * c = the cancellation future, d = attempted setting; a(value) = set, b(error) = setException.
 */
public class h_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    public boolean a(Object value) {
        d = true;
        return b != null && b.complete(value, null);
    }

    public boolean b(Throwable error) {
        d = true;
        return b != null && b.complete(null, error);
    }

    /**
     * The future handed out; y is the future that holds the outcome.
     */
    public static class SafeFuture {
        public final java.util.concurrent.CompletableFuture y = new java.util.concurrent.CompletableFuture();

        boolean complete(Object value, Throwable error) {
            return error == null ? y.complete(value) : y.completeExceptionally(error);
        }
    }
}
