package o6;

import com.facebook.imagepipeline.listener.ForwardingRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;

/**
 * Fresco's ForwardingRequestListener under the name ads.listener.AdOverlayController uses: forwards
 * the request events to the ProducerListener it wraps.
 */
public final class ProducerTracker extends ForwardingRequestListener {
    public ProducerTracker(RequestListener listener) {
        super(listener);
    }
}
