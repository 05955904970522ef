package basics;

/** Two values (first, second), as an entry of a map being built. */
public final class PairOf {
    public final Object first;
    public final Object second;

    public PairOf(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
