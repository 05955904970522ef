package kn;

/** Two sequences walked side by side, pair by pair, stopping at the end of the shorter one. */
public final class ZipResult {
    public final Object first;
    public final Object second;

    public ZipResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
