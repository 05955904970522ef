package db;

import app.core4.TaggedHolder;

/** Hands a value to the reply a holder keeps in first (kind 10: a success answer), when run on the main thread. */
public final class g0_2 implements Runnable {
    private final TaggedHolder holder;
    private final Object value;
    private final int kind;

    public g0_2(TaggedHolder holder, boolean flag, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((rj.a_2) holder.getFirst()).a(value);
    }
}
