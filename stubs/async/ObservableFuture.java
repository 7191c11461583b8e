package async;

import java.util.concurrent.Future;

/**
 * Stand-in for a CameraX futures internal (CameraX is not served) that androidx.activity.PostedTask's copy of
 * its list future uses: a future whose completion can be watched.
 */
public interface ObservableFuture extends Future {
}
