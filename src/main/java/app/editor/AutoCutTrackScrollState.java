/*
 * Immutable pair of a track-state list and a OneShot scroll event, compared by value.
 */
package app.editor;

import app.dialog.OneShot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCutTrackScrollState {
    public final OneShot needToScrollEvent;
    public final List trackStates;

    /**
     * Null for either argument throws at construction, which is why hashCode can call both fields
     * without null checks.
     */
    public AutoCutTrackScrollState(List list, OneShot oneShot) {
        Intrinsics.checkNotNullParameter(list, "trackStates");
        Intrinsics.checkNotNullParameter(oneShot, "needToScrollEvent");
        this.trackStates = list;
        this.needToScrollEvent = oneShot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCutTrackScrollState)) {
            return false;
        }
        AutoCutTrackScrollState autoCutTrackScrollState = (AutoCutTrackScrollState) obj;
        return Intrinsics.areEqual(this.trackStates, autoCutTrackScrollState.trackStates) && Intrinsics.areEqual(this.needToScrollEvent, autoCutTrackScrollState.needToScrollEvent);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as trackStates times 31 plus the event's hash, matching
        // the two fields that equals compares.
        return (this.trackStates.hashCode() * 31) + this.needToScrollEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoCutTrackScrollState(trackStates=" + this.trackStates + ", needToScrollEvent=" + this.needToScrollEvent + ")";
    }
}
