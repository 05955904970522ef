package Ak;

import To.N_2;
import To.e_2;
import To.h_2;
import app.core4.TaggedHolder;

/**
 * Delivers a call's outcome to its callback on the executor's thread. kind 19: the response (callback.x), kind 20: the
 * failure (callback.r); the call is the one the holder keeps in second.
 */
public final class k_2 implements Runnable {
    private final TaggedHolder holder;
    private final h_2 callback;
    private final Object value;
    private final int kind;

    public k_2(TaggedHolder holder, h_2 callback, Object value, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        e_2 call = (e_2) holder.getSecond();
        if (kind == 19) {
            callback.x(call, (N_2) value);
        } else {
            callback.r(call, (Throwable) value);
        }
    }
}
