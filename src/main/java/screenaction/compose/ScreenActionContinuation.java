/*
 * Holds the locals and resume value of a suspended screen-action lookup, so that the fork's
 * getScreenAction can continue from where it stopped.
 */
package screenaction.compose;

import com.uxcam.screenaction.compose.RadiographyFork;

import model.GestureData;

import java.util.Iterator;
import java.util.List;

/** Continuation state for the suspending screen action lookup of {@link RadiographyFork}. */
public final class ScreenActionContinuation extends Ll.c_2 {
    public RadiographyFork currentFork;
    public GestureData currentAction;
    public List pending;
    public Iterator iterator;
    public Object result;
    public int resultState;
    public final RadiographyFork fork;

    public ScreenActionContinuation(RadiographyFork fork, Jl.InteropContinuation completion) {
        super(completion);
        this.fork = fork;
    }

    @Override
    public final Object t(Object result) {
        // Sets the top bit of resultState before re-entering getScreenAction. The null arguments
        // are passed because the call takes its state from this object.
        this.result = result;
        resultState |= 0x80000000;
        return fork.getScreenAction(null, null, this);
    }
}
