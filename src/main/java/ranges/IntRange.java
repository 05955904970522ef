package ranges;

/** A range of ints from start to endInclusive by step (kotlin.ranges.IntRange). */
public final class IntRange extends IntProgressionStep {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
