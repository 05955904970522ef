/*
 * A colored span on the timeline, from startPosition to endPosition, with mutable positions and a
 * fixed color.
 */
package app.editor.effects;

public final class TimelineEntryPosition {

    /**
     * Both positions are mutable yet feed equals and hashCode, so moving an entry that is held in
     * a hash set or used as a map key leaves it under its old hash.
     */
    public float startPosition;

    public float endPosition;

    public final int colorInt;

    /**
     * The color comes first, then start and end; nothing checks that start is at most end.
     */
    public TimelineEntryPosition(int colorInt, float startPosition, float endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.colorInt = colorInt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineEntryPosition)) {
            return false;
        }
        TimelineEntryPosition timelineEntryPosition = (TimelineEntryPosition) obj;
        return Float.compare(this.startPosition, timelineEntryPosition.startPosition) == 0 && Float.compare(this.endPosition, timelineEntryPosition.endPosition) == 0 && this.colorInt == timelineEntryPosition.colorInt;
    }

    public final int hashCode() {
        return Integer.hashCode(this.colorInt) + ia.d_2.c(Float.hashCode(this.startPosition) * 31, this.endPosition, 31);
    }

    public final String toString() {
        // The log label reads TimeLineEntryPosition, not the class name.
        StringBuilder sbN = v0.StringConcat.n("TimeLineEntryPosition(startPosition=", this.startPosition, ", endPosition=", this.endPosition, ", colorInt=");
        return v0.StringConcat.j(sbN, this.colorInt, ")");
    }
}
