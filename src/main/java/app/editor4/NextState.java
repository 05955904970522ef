/*
 * ClippingEvent that carries the block to run for the next action. equals, hashCode and toString
 * all use that one block, so two states match only when their blocks match.
 */
package app.editor4;

public final class NextState extends ClippingEvent {
    public final Tl.a_2 onActionNext;

    public NextState(Tl.a_2 onActionNext) {
        this.onActionNext = onActionNext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NextState)) return false;

        NextState other = (NextState) obj;

        if (!Ul.l.a(this.onActionNext, other.onActionNext)) return false;

        return true;
    }

    public final int hashCode() {
        return this.onActionNext.hashCode();
    }

    public final String toString() {
        return "Next(onActionNext=" + this.onActionNext + ")";
    }
}
