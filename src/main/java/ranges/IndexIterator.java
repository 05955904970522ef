/*
 * Hands out each int from first to last exactly once, in ascending order. When first > last, it
 * hands out none.
 */
package ranges;

import java.util.NoSuchElementException;

/** Walks the indices first..last; hasNextValue tells whether nextInt has another. */
public final class IndexIterator {
    private final int last;
    private int next;
    public boolean hasNextValue;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNextValue = first <= last;
    }

    public int nextInt() {
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping at last instead of incrementing past it keeps last == Integer.MAX_VALUE from
        // overflowing; for example, 3..5 yields 3, 4, 5.
        if (value == last) {
            hasNextValue = false;
        } else {
            next++;
        }
        return value;
    }
}
