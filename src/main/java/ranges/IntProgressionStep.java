package ranges;

/**
 * An arithmetic progression of ints (kotlin.ranges.IntProgression): from first to last by a non-zero
 * step, where last is the last value the step reaches without passing the end given.
 */
public class IntProgressionStep {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionStep(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }
}
