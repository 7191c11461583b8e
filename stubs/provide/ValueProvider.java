package provide;

import com.facebook.common.internal.Supplier;

/**
 * Fresco's Supplier (com.facebook.common.internal.Supplier) under the name
 * app.chat.media.IntentLauncher uses: get() gives the value.
 */
public interface ValueProvider extends Supplier {
}
