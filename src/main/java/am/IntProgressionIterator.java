/*
 * Walks a Kotlin IntProgression by step, keeping the next value and a flag that turns false once
 * last has been returned.
 */
package am;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/** IntProgressionIterator: the ints of a range in order; c tells whether one is left. */
public final class IntProgressionIterator extends IntIterator {
    public boolean c;
    private int next;
    private final int last;
    private final int step;

    public IntProgressionIterator(IntProgression range) {
        this.next = range.getFirst();
        this.last = range.getLast();
        this.step = range.getStep();
        // An empty progression, such as 5..1 with step 1, starts with c false.
        this.c = step > 0 ? next <= last : next >= last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int nextInt() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping when value equals last means next is never stepped past last, so last being
        // Integer.MAX_VALUE does not overflow; 1..7 step 3 yields 1, 4, 7.
        if (value == last) {
            c = false;
        } else {
            next += step;
        }
        return value;
    }
}
