/*
 * Immutable record of a start and an end position in milliseconds, each paired with a Dimensions
 * value. It is not Parcelable, and it is compared and hashed over all four fields.
 */
package editor.model;

import Ul.l;

import hashing.HashUtils;

public final class WindowEffectBundle {
    public final Dimensions endTime;
    public final int endPositionMs;
    public final Dimensions startTime;
    public final int startPositionMs;

    /**
     * The arguments come as both positions and then both Dimensions. toString and hashCode instead
     * order the fields as start Dimensions, start position, end Dimensions, end position.
     */
    public WindowEffectBundle(int startPositionMs, int endPositionMs, Dimensions startTime, Dimensions endTime) {
        this.startTime = startTime;
        this.startPositionMs = startPositionMs;
        this.endTime = endTime;
        this.endPositionMs = endPositionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowEffectBundle)) {
            return false;
        }
        WindowEffectBundle windowEffectBundle = (WindowEffectBundle) obj;
        if (!l.a(this.startTime, windowEffectBundle.startTime) || this.startPositionMs != windowEffectBundle.startPositionMs || !l.a(this.endTime, windowEffectBundle.endTime)) {
            return false;
        }
        return this.endPositionMs == windowEffectBundle.endPositionMs;
    }

    public int hashCode() {
        // hashCode is called on both Dimensions directly, so neither may be null when the object
        // is hashed.
        return Integer.hashCode(this.endPositionMs) + ((this.endTime.hashCode() + HashUtils.combineInt(this.startPositionMs, this.startTime.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        return "WindowEffectBundle(startTimeBundle=" + this.startTime + ", startPositionMs=" + this.startPositionMs + ", endTimeBundle=" + this.endTime + ", endPositionMs=" + this.endPositionMs + ")";
    }
}
