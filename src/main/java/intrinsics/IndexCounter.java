package intrinsics;

/** A counter shared by the calls of one loop body: value is the next free index. */
public final class IndexCounter {
    public int value;
}
