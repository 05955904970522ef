package app.payment2;

import kotlinx.coroutines.flow.StateFlow;

/** The controller of a checked/unchecked form field: the flow of its Boolean value. */
public final class AnimationDuration {
    public final StateFlow flow;

    public AnimationDuration(StateFlow flow) {
        this.flow = flow;
    }
}
