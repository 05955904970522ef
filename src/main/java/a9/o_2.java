package a9;

import java.util.concurrent.Executor;

/** A request callback and the executor it is called on; equal when the callbacks are equal (Glide's ResourceCallbackAndExecutor). */
public final class o_2 {
    public final q9.j_2 a;
    public final Executor b;

    public o_2(q9.j_2 callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && a.equals(((o_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
