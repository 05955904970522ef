/*
 * Clamps a value into a closed range for double, float, int, long and Comparable values, with
 * variants that read the bounds from Kotlin range objects, and builds stepped and end-exclusive
 * Kotlin int ranges. Each clamp returns the lower bound for a value below it, the upper bound for
 * a value above it and the value itself otherwise, and throws IllegalArgumentException when the
 * range is empty.
 */
package app.account.ui;

import messages.MessageEnd;
import text.MessageStart;

public abstract class RangeCoercions {
    public static double coerceInDouble(double d, double d2, double d3) {
        // Written as !(min > max), so a NaN bound passes this check; a NaN value fails both
        // comparisons below and comes back unchanged, e.g. coerceInDouble(NaN, 0.0, 1.0) returns
        // NaN.
        if (!(d2 > d3)) {
            if (d < d2) {
                return d2;
            }
            if (d > d3) {
                return d3;
            }
            return d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        if (!(f2 > f3)) {
            if (f < f2) {
                return f2;
            }
            if (f > f3) {
                return f3;
            }
            return f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
    }

    public static int coerceInInt(int i, int i2, int i3) {
        // Equal bounds are allowed: coerceInInt(9, 5, 5) returns 5 because 9 > 5.
        if (i2 <= i3) {
            if (i < i2) {
                return i2;
            }
            if (i > i3) {
                return i3;
            }
            return i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    public static int coerceInIntRange(int i, kotlin.ranges.IntRange range) {
        int i2 = range.getLast();
        int i3 = range.getFirst();
        // A Kotlin IntRange is empty when first > last; otherwise max then min clamps it, e.g. 15
        // in 1..10 gives max(15, 1) = 15, then min(15, 10) = 10.
        if (!range.isEmpty()) {
            return Math.min(Math.max(i, Integer.valueOf(i3).intValue()), Integer.valueOf(i2).intValue());
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            if (j > j3) {
                return j3;
            }
            return j;
        }
        throw new IllegalArgumentException(MessageEnd.finish(MessageStart.wrap(j3, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), j2, '.'));
    }

    public static long coerceInLongRange(long j, kotlin.ranges.LongRange range) {
        long j2 = range.getLast();
        long j3 = range.getFirst();
        // Same clamp as coerceInIntRange on long bounds: -3 in 0..100 gives max(-3, 0) = 0, then
        // min(0, 100) = 0.
        if (!range.isEmpty()) {
            return Math.min(Math.max(j, Long.valueOf(j3).longValue()), Long.valueOf(j2).longValue());
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
    }

    /**
     * A bound is returned only when the two lessThanOrEquals tests show strict order; a value equal to a bound
     * comes back as value itself.
     */
    public static Comparable coerceInComparableRange(Comparable value, kotlin.ranges.ClosedFloatingPointRange range) {
        Ul.l.f(range, "range");
        Comparable comparable = (Comparable) range.getEndInclusive();
        Comparable comparable2 = (Comparable) range.getStart();
        if (!range.isEmpty()) {
            if (range.lessThanOrEquals(value, comparable2) && !range.lessThanOrEquals(comparable2, value)) {
                return comparable2;
            }
            if (range.lessThanOrEquals(comparable, value) && !range.lessThanOrEquals(value, comparable)) {
                return comparable;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
    }

    public static kotlin.ranges.IntProgression toStepRange(int i, kotlin.ranges.IntRange intRange) {
        Ul.l.f(intRange, "<this>");
        boolean z = true;
        // Only a positive step is accepted; zero and negative steps reach the exception below.
        if (i > 0) {
            z = false;
        }
        if (!z) {
            int i2 = intRange.getFirst();
            int i3 = intRange.getLast();
            // A non-positive step on the source range marks it as running downward, so the step is
            // negated to keep the new progression going the same way.
            if (intRange.getStep() <= 0) {
                i = -i;
            }
            // Kotlin sets the progression's last element to the last value the step reaches:
            // toStepRange(2, 1..10) gives 1, 3, 5, 7, 9.
            return kotlin.ranges.IntProgression.Companion.fromClosedRange(i2, i3, i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
    }

    /**
     * The end is exclusive: untilRange(0, 5) gives (0, 4, 1). Integer.MIN_VALUE as the end returns
     * kotlin.ranges.IntRange.Companion.getEMPTY(), because i2 - 1 would wrap to Integer.MAX_VALUE.
     */
    public static kotlin.ranges.IntRange untilRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        // When i is not below i2 the resulting IntRange has first > last and is empty, e.g.
        // untilRange(5, 5) is 5..4.
        return new kotlin.ranges.IntRange(i, i2 - 1);
    }
}
