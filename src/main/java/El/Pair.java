package El;

/** The pair tuples.Pair2 under another name. */
public final class Pair extends tuples.Pair2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
