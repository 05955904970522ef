/*
 * Value object pairing a timeline effect with its offset from the start of the video, compared by
 * both parts.
 */
package app.captions;

import effects.timed.TimelineItem;

public final class EffectOffset {
    public final TimelineItem effect;
    public final long offsetFromStartOfVideo;

    public EffectOffset(TimelineItem effect, long offsetFromStartOfVideo) {
        this.effect = effect;
        this.offsetFromStartOfVideo = offsetFromStartOfVideo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectOffset)) {
            return false;
        }
        EffectOffset effectOffset = (EffectOffset) other;
        // Equality needs Ul.l.a to accept the two effects and the offsets to be equal.
        return Ul.l.a(this.effect, effectOffset.effect) && this.offsetFromStartOfVideo == effectOffset.offsetFromStartOfVideo;
    }

    @Override
    public final int hashCode() {
        // effect must be non-null to hash; the result is the effect's hash times 31 plus the
        // offset's Long hash.
        return Long.hashCode(this.offsetFromStartOfVideo) + (this.effect.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Data(effect=" + this.effect + ", offsetFromStartOfVideo=" + this.offsetFromStartOfVideo + ")";
    }
}
