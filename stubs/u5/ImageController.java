package u5;

import java.util.HashSet;
import java.util.Set;

import c6.LoadedImage;

/**
 * Stand-in for a Fresco image-perf internal in the shape the app's copy of it uses (Fresco 3 style; the
 * served Fresco 2.6 has it with other members) (PipelineDraweeController): loadedImage = its hierarchy, producerListeners = its request
 * listeners; the event listeners are its controller listeners.
 */
public class ImageController {
    public LoadedImage loadedImage;
    public Set<Object> producerListeners;
    public final Set<Object> eventListeners = new HashSet<>();

    public synchronized void addEventListener(Object listener) {
        eventListeners.add(listener);
    }

    public synchronized void removeEventListener(Object listener) {
        eventListeners.remove(listener);
    }

    public synchronized void removeProducerListener(Object listener) {
        if (producerListeners != null) {
            producerListeners.remove(listener);
        }
    }
}
