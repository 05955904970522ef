/*
 * Continuation for the view model's handleState. It saves the resumed value, sets the sign bit of
 * label while keeping its lower bits, and calls handleState again with a null state and itself,
 * returning that call's result.
 */
package ai.clipping2;

import ai.clipping.ClippingState;

public final class ViewModelResumeContinuation extends Ll.c_2 {
    public PrireNixViewModel savedViewModel;
    public ClippingState savedSource;
    public Object result;
    public int label;
    public final PrireNixViewModel viewModel;

    public ViewModelResumeContinuation(PrireNixViewModel viewModel, Jl.InteropContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleState((ClippingState) null, this);
    }
}
