package async;

import java.util.concurrent.Future;

/**
 * Stand-in for a CameraX futures internal (CameraX is not served) that androidx.activity.h_2's copy of
 * its list future uses: a future whose completion can be watched.
 */
public interface ObservableFuture extends Future {
}
