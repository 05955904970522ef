package app.common.tuples;

/** The pair tuples.Pair2 under another name, with its two types. */
public final class Pair2<A, B> extends tuples.Pair2 {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
