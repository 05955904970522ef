package app.common.util;

/** tuples.Pair2 under the name these callers import. */
public final class Pair2 extends tuples.Pair2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
