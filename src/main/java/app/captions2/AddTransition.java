/*
 * Value-type editor action that pairs a player position in milliseconds with the transition data
 * to add there. Two actions are equal only when both the position and the data match.
 */
package app.captions2;

import app.transition.TransitionData;

import kotlin.jvm.internal.Intrinsics;

public final class AddTransition extends EditorAction {
    public final TransitionData data;
    public final long playerPositionMs;

    public AddTransition(long j, TransitionData transitionData) {
        this.playerPositionMs = j;
        this.data = transitionData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTransition)) {
            return false;
        }
        AddTransition addTransition = (AddTransition) obj;
        if (this.playerPositionMs != addTransition.playerPositionMs) {
            return false;
        }
        // Intrinsics.areEqual compares with equals but treats two nulls as equal, so this
        // comparison does not throw on a null data field.
        if (!Intrinsics.areEqual(this.data, addTransition.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31: the position hash times 31 plus the data hash. For
        // example, a position hash of 10 and a data hash of 7 give 317.
        return this.data.hashCode() + (Long.hashCode(this.playerPositionMs) * 31);
    }

    @Override
    public final String toString() {
        long j = this.playerPositionMs;
        TransitionData transitionData = this.data;
        return "AddTransition(playerPositionMs = " + j + " ms, data = " + transitionData + ")";
    }
}
