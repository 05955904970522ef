/*
 * Stores the result of a resumed SessionConfig.execute call, marks itself resumed, and calls
 * execute again with itself, so execute can read the stored result and label.
 */
package connections.presentation;

import app.garnerex.SessionConfig;

public final class RetryContinuation extends Ll.c_2 {
    public Object result;
    public int label;
    public final SessionConfig config;

    public RetryContinuation(SessionConfig sessionConfig, Jl.InteropContinuation continuation) {
        super(continuation);
        this.config = sessionConfig;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.config.execute(null, this);
    }
}
