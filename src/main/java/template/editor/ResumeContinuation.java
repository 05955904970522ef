/*
 * Continuation that, when resumed, saves the incoming result in a public field, sets the sign bit
 * of label and then re-enters the held MultiStepLambda's dispatch with null and this continuation,
 * returning whatever dispatch returns.
 */
package template.editor;

import app.tasks.MultiStepLambda;

import continuations.BaseContinuation;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters {@link MultiStepLambda#dispatch} when it is resumed.
 */
public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MultiStepLambda outer;

    public ResumeContinuation(MultiStepLambda outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.dispatch(null, this);
    }
}
