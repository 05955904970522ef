/*
 * An inclusive int range that builds a fresh iterator on each call.
 */
package ranges;

/** The indices first..last (empty when last < first). */
public class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * For example, 5..4 is empty and 4..4 holds one index.
     */
    public boolean isEmpty() {
        return last < first;
    }

    public IndexIterator iterator() {
        return new IndexIterator(first, last);
    }
}
