package ranges;

/**
 * Kotlin's IntRange under an invented name: start..endInclusive (step 1).
 */
public class Span extends Progression {
    public Span(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
