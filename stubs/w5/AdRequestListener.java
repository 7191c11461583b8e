package w5;

import f6.ProducerContext;
import k5.RequestConfig;

/**
 * Stand-in for a Fresco image-perf internal in the shape the app's copy of it uses (Fresco 3 style; the
 * served Fresco 2.6 has it with other members) (ImagePerfControllerListener2): keeps its clock, state, notifier and setting.
 */
public class AdRequestListener {
    public final Object clock;
    public final ProducerContext state;
    public final Object notifier;
    public final RequestConfig config;

    public AdRequestListener(Object clock, ProducerContext state, Object notifier, RequestConfig config) {
        this.clock = clock;
        this.state = state;
        this.notifier = notifier;
        this.config = config;
    }
}
