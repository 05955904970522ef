package packing;

/** Four values, each a pair of floats packed into a long (see FloatHalves). */
public final class PackedLongs {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public PackedLongs(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
