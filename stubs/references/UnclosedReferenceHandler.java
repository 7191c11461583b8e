package references;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.SharedReference;

/**
 * Fresco's CloseableReference.LeakHandler under the names app.chat.media.IntentLauncher uses:
 * reportLeak hands the reference on to reportUnclosed; no stack trace is asked for.
 */
public interface UnclosedReferenceHandler extends CloseableReference.LeakHandler {
    void reportUnclosed(SharedRef reference, Throwable error);

    void release();

    @Override
    default void reportLeak(SharedReference<Object> reference, Throwable error) {
        reportUnclosed(new SharedRef(reference), error);
    }

    @Override
    default boolean requiresStacktrace() {
        return false;
    }
}
