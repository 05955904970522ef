/*
 * Immutable timeline item that records a UUID, a duration, a start position on the timeline and a
 * source title. It always reports itself as attached to the timeline, editable and on timeline
 * index 0. getUuid and getStableUuid both hand back the same uuid, and copy derives a new instance
 * that keeps the uuid and title of the one it copies.
 */
package effects;

import android.os.ParcelUuid;

import effects.timed.TimelineItem;

public final class AddAudioButtonEffect implements TimelineItem {
    public final long effectDurationMs;
    public final long startOnTimelineMs;
    public final String sourceTitle;
    public final ParcelUuid uuid;

    /**
     * No argument is checked here, yet equals and hashCode dereference uuid and sourceTitle, so
     * both must be non-null for those two methods to work.
     */
    public AddAudioButtonEffect(ParcelUuid uuid, long effectDurationMs, long startOnTimelineMs, String sourceTitle) {
        this.uuid = uuid;
        this.effectDurationMs = effectDurationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public boolean getAttachToTimeline() {
        return true;
    }

    @Override
    public boolean getEditable() {
        return true;
    }

    @Override
    public long getEffectDurationMs() {
        return effectDurationMs;
    }

    @Override
    public ParcelUuid getStableUuid() {
        return uuid;
    }

    @Override
    public long getStartOnTimelineMs() {
        return startOnTimelineMs;
    }

    @Override
    public int getTimelineIndex() {
        return 0;
    }

    @Override
    public ParcelUuid getUuid() {
        return uuid;
    }

    // The mask only selects the start position; the duration is always the given one.
    public static AddAudioButtonEffect copy(AddAudioButtonEffect addAudioButtonEffect, long j, long j2, int i) {
        // Bit 4 set keeps the source's start; with bit 4 clear the start comes from j2. Example:
        // copy(e, 500, 0, 4) gives duration 500 and e's own start.
        if ((i & 4) != 0) {
            j2 = addAudioButtonEffect.startOnTimelineMs;
        }
        addAudioButtonEffect.getClass();
        return new AddAudioButtonEffect(addAudioButtonEffect.uuid, j, j2, addAudioButtonEffect.sourceTitle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddAudioButtonEffect)) {
            return false;
        }
        AddAudioButtonEffect addAudioButtonEffect = (AddAudioButtonEffect) object;
        if (!this.uuid.equals(addAudioButtonEffect.uuid)) {
            return false;
        }
        if (this.effectDurationMs != addAudioButtonEffect.effectDurationMs) {
            return false;
        }
        if (this.startOnTimelineMs != addAudioButtonEffect.startOnTimelineMs) {
            return false;
        }
        return this.sourceTitle.equals(addAudioButtonEffect.sourceTitle);
    }

    public final int hashCode() {
        // Fields are folded with a multiplier of 31 in the order uuid, duration, start, then a
        // constant 0 where the timeline index sits, then title; each long contributes the XOR of
        // its high and low 32 bits.
        int hashCode = this.uuid.hashCode() * 31;
        long j = this.effectDurationMs;
        int i = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.startOnTimelineMs;
        return this.sourceTitle.hashCode() + ((((i + ((int) (j2 ^ (j2 >>> 32)))) * 31) + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddAudioButtonEffect(uuid=");
        sb.append(this.uuid);
        sb.append(", effectDurationMs=");
        sb.append(this.effectDurationMs);
        sb.append(", startOnTimelineMs=");
        sb.append(this.startOnTimelineMs);
        // The timeline index is written as a literal 0, matching what getTimelineIndex returns.
        sb.append(", timelineIndex=0, sourceTitle=");
        sb.append(this.sourceTitle);
        sb.append(")");
        return sb.toString();
    }
}
