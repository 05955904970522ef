/*
 * Continuation frame for a suspending MultiStepLambda call: on resumption it keeps the incoming
 * result, sets the top bit of label, and calls owner.handleThemeResult again with itself and a
 * null first argument.
 */
package ai.clipping;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.tasks.MultiStepLambda;

public final class ApplyThemeContinuation extends ContinuationImpl {
    public int label;
    public final MultiStepLambda owner;
    public Object result;
    public MultiStepLambda savedManager;

    public ApplyThemeContinuation(MultiStepLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleThemeResult(null, this);
    }
}
