/*
 * Stores the resumed result, sets the top bit of label, then calls CombineFlow.combine again with
 * itself so the suspended combine call continues.
 */
package app.flow3;

import on.f0_2;

public final class CombineContinuation extends Ll.c_2 {

    public final CombineFlow flow;
    public f0_2 scope;
    public Object result;
    public int label;

    public CombineContinuation(CombineFlow flow, Jl.InteropContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.combine(null, this);
    }
}
