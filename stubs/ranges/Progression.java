package ranges;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under an invented name: (start, endInclusive, step); last is the last
 * element the step reaches (IntProgression.fromClosedRange).
 */
public class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int start, int endInclusive, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
