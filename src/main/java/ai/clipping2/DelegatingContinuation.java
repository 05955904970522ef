/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label while keeping
 * its lower bits, and then re-enters delegate.dispatch with a null first argument and itself,
 * returning whatever that call returns.
 */
package ai.clipping2;

import app.tasks.MultiStepLambda;

public final class DelegatingContinuation extends Ll.c_2 {
    public final MultiStepLambda delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(MultiStepLambda delegate, Jl.InteropContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.dispatch((Object) null, this);
    }
}
