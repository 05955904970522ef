package am;

import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

/** IntProgressionIterator: the ints of a range in order; c tells whether one is left. */
public final class f_2 {
    public boolean c;
    private int next;
    private final int last;

    public f_2(IntRange range) {
        this.next = range.getFirst();
        this.last = range.getLast();
        this.c = next <= last;
    }

    public int nextInt() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            next++;
        }
        return value;
    }
}
