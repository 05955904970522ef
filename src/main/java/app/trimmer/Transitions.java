/*
 * Trimmer state that holds the selected transition; equality and hash follow it.
 */
package app.trimmer;

import app.common.kotlin.Intrinsics;

import app.transition.TransitionData;

public final class Transitions extends TrimmerState {

    public final TransitionData selectedTransition;

    public Transitions(final TransitionData data) {
        selectedTransition = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Transitions)) return false;
        return Intrinsics.areEqual(selectedTransition, ((Transitions) obj).selectedTransition);
    }

    @Override
    public int hashCode() {
        // This needs a non-null transition, unlike equals, which goes through Intrinsics.areEqual.
        return selectedTransition.hashCode();
    }

    @Override
    public String toString() {
        return "Transitions(selectedTransition=" + selectedTransition + ")";
    }
}
