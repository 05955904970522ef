package El;

/** The pair El.l under another name, whose values are also read as first and second. */
public final class Pair extends l {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
