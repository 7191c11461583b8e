/*
 * Records image-pipeline producer callbacks into a shared ProducerContext, the same kind of object
 * AdOverlayController passes in from its requestState slot. Start, failure and success each read
 * the clock and overwrite status with the callback's ImageRequest, so status always reflects the
 * latest of these three; start also stores its payload. Cancellation reads the clock but changes
 * no field, and producer events only null-check their two names.
 */
package ads.listener;

import f6.ProducerContext;

import o6.BaseProducerListener;

import app.clock.Clock;

import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ProducerListener extends BaseProducerListener {

    public final Object state;
    public final Object clock;

    public ProducerListener(Clock clock, ProducerContext state) {
        this.clock = clock;
        this.state = state;
    }

    @Override
    public final void onProducerStart(ImageRequest status, Object command, String param, boolean result) {
        ProducerContext channel = (ProducerContext) this.state;
        ((Clock) this.clock).now();
        channel.getClass();
        channel.status = status;
        channel.payload = command;
        channel.getClass();
        channel.getClass();
    }

    @Override
    public final void onRequestCancelled(String status) {
        ProducerContext channel = (ProducerContext) this.state;
        ((Clock) this.clock).now();
        channel.getClass();
        channel.getClass();
    }

    @Override
    public final void onProducerFailure(ImageRequest state, String status, Throwable error, boolean channel) {
        ProducerContext channel2 = (ProducerContext) this.state;
        ((Clock) this.clock).now();
        channel2.getClass();
        channel2.status = state;
        channel2.getClass();
        channel2.getClass();
    }

    @Override
    public final void onProducerEvent(String requestId, String producerName, boolean result) {
        // Both names must be non-null; Intrinsics fails fast otherwise, and nothing is recorded
        // for the event.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
    }

    @Override
    public final void onProducerFinishWithSuccess(ImageRequest status, String producerName, boolean allowShutdown) {
        ProducerContext channel = (ProducerContext) this.state;
        ((Clock) this.clock).now();
        channel.getClass();
        channel.status = status;
        channel.getClass();
        channel.getClass();
    }
}
