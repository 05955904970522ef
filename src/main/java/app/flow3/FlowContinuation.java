/*
 * Stores the resumed result, sets the top bit of label, and calls the owner's dispatch again with
 * itself so the suspended work continues.
 */
package app.flow3;

import app.tasks.MultiStepLambda;

public final class FlowContinuation extends Ll.c_2 {

    public final MultiStepLambda owner;
    public Object result;
    public int label;

    public FlowContinuation(MultiStepLambda owner, Jl.InteropContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
