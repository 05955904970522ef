package pools;

import java.util.ArrayDeque;

/** Lock entries freed for reuse (entries). */
public final class LockPool {
    public final int kind;
    public final Object entries = new ArrayDeque();

    public LockPool(int kind) {
        this.kind = kind;
    }
}
