package k5;

/**
 * Stand-in for a Fresco image-perf internal in the shape the app's copy of it uses (Fresco 3 style; the
 * served Fresco 2.6 has it with other members): the setting the controller listener is built with (async logging); no member of it is used.
 */
public interface RequestConfig {
}
