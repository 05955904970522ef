/*
 * On resumption, t records the delivered value, sets the high bit of label and calls doWork on the
 * worker again with this object as its continuation; no locals besides the result are kept.
 */
package app.session4;

import com.uxcam.internals.BackgroundWorker;

/**
 * Resumption state for BackgroundWorker.doWork, built from a Jl.InteropContinuation continuation.
 */
public final class ResumableWorkState extends Ll.c_2 {
    public Object result;
    public int label;
    public final BackgroundWorker this$0;

    public ResumableWorkState(BackgroundWorker worker, Jl.InteropContinuation continuation) {
        super(continuation);
        this.this$0 = worker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
