package flags;

import java.util.BitSet;

/** A growing set of int flags; the constructor takes the initial number of flags it has room for. */
public final class FlagSet {
    private final BitSet bits;

    public FlagSet(int capacity) {
        this.bits = new BitSet(capacity);
    }

    public void add(int flag) {
        bits.set(flag);
    }
}
