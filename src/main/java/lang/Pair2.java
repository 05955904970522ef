package lang;

/** The pair tuples.Pair2 under another name. */
public final class Pair2 extends tuples.Pair2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
