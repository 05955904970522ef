/*
 * Immutable record of a recording state, the list of effects produced with it, and an epoch
 * number, with value equality over all three.
 */
package app.session4;

import java.util.ArrayList;

public final class LifecycleTransition {
    public final long epoch;
    public final ArrayList effects;
    public final RecordingState2 state;

    /**
     * effects is stored by reference, so later changes to that list show through this object and
     * change its hash.
     */
    public LifecycleTransition(RecordingState2 recordingState2, ArrayList arrayList, long j2) {
        Ul.l.f(recordingState2, "state");
        this.state = recordingState2;
        this.effects = arrayList;
        this.epoch = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LifecycleTransition) {
            LifecycleTransition lifecycleTransition = (LifecycleTransition) obj;
            // effects is compared with equals and so must be non-null; epoch must match exactly.
            if (Ul.l.a(this.state, lifecycleTransition.state) && this.effects.equals(lifecycleTransition.effects) && this.epoch == lifecycleTransition.epoch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The state's hash is taken first and the effects are folded in next; Long.hashCode of the
        // epoch is added last.
        return Long.hashCode(this.epoch) + K.GeneratedCodeHelpers.b(this.effects, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LifecycleTransition(state=");
        sb2.append(this.state);
        sb2.append(", effects=");
        sb2.append(this.effects);
        sb2.append(", epoch=");
        return ia.d_2.r(sb2, this.epoch, ')');
    }
}
