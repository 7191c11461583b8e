package o6;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fresco's BaseRequestListener under the names ads.listener.ProducerListener (the app's copy of
 * ImagePerfRequestListener) uses: the request callbacks hand on to onProducerStart (start),
 * onProducerFinishWithSuccess, onProducerFailure, onRequestCancelled and onProducerEvent
 * (ultimate producer reached).
 */
public abstract class BaseProducerListener extends BaseRequestListener {
    public void onProducerStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
    }

    public void onProducerFinishWithSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
    }

    public void onProducerFailure(ImageRequest request, String requestId, Throwable error, boolean isPrefetch) {
    }

    public void onRequestCancelled(String requestId) {
    }

    public void onProducerEvent(String requestId, String producerName, boolean successful) {
    }

    /**
     * Fresco's onRequestStart is empty; this forwards to onProducerStart. Fresco's own
     * onProducerStart(requestId, producerName) is a separate overload that stays empty here.
     */
    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        onProducerStart(request, callerContext, requestId, isPrefetch);
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        onProducerFinishWithSuccess(request, requestId, isPrefetch);
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable error, boolean isPrefetch) {
        onProducerFailure(request, requestId, error, isPrefetch);
    }

    @Override
    public void onRequestCancellation(String requestId) {
        onRequestCancelled(requestId);
    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        onProducerEvent(requestId, producerName, successful);
    }
}
