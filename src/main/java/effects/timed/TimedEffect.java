/*
 * Base class for effects placed on the timeline. It joins an EffectDrawable with a TimeSpan, a
 * timeline index, an attach flag and a stable UUID, and exposes them through TimelineItem getters.
 * There are two identities: getDrawableUuid comes from the drawable, and stableUuid is fixed at
 * construction. EffectStacks and UuidMatcher accept either one when matching.
 */
package effects.timed;

import Ul.l;

import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.EffectDrawable;

import editor.model.Dimensions;

import java.util.UUID;

public abstract class TimedEffect extends TimeSpan implements TimelineItem {
    public final EffectDrawable drawable;
    public final int timelineIndex;
    public final boolean attachToTimeline;
    public final ParcelUuid stableUuid;

    public TimedEffect(EffectDrawable effectDrawable, int startWindow, int startTime, int startTotal, int endWindow, int endTime, int endTotal, int timelineIndexValue, boolean attachToTimelineValue, ParcelUuid stableUuidValue) {
        super(startWindow, startTime, startTotal, endWindow, endTime, endTotal);
        l.f(effectDrawable, "drawable");
        // Both must be non-null; the span values are stored without any range check.
        l.f(stableUuidValue, "v2Uuid");
        this.drawable = effectDrawable;
        this.timelineIndex = timelineIndexValue;
        this.attachToTimeline = attachToTimelineValue;
        this.stableUuid = stableUuidValue;
    }

    public final boolean getEditable() {
        return true;
    }

    public final long getEffectDurationMs() {
        // Uses the totals, not windows. Example: totals 1000 and 4000 give 3000. The subtraction
        // is done in int before widening to long.
        return endTotal - startTotal;
    }

    public final boolean getAttachToTimeline() {
        // The final getters go through the overridable read methods, so a subclass can change what
        // they return.
        return readAttachToTimeline();
    }

    public final long getStartOnTimelineMs() {
        return startTotal;
    }

    public final int getTimelineIndex() {
        return readTimelineIndex();
    }

    public final ParcelUuid getStableUuid() {
        return readStableUuid();
    }

    public final ParcelUuid getUuid() {
        // Builds a new ParcelUuid from the drawable's UUID on every call. getStableUuid instead
        // returns the stored one.
        return new ParcelUuid(getDrawableUuid());
    }

    public boolean readAttachToTimeline() {
        return attachToTimeline;
    }

    public int readTimelineIndex() {
        return timelineIndex;
    }

    public ParcelUuid readStableUuid() {
        return stableUuid;
    }

    public final UUID getDrawableUuid() {
        UUID uuid = this.drawable.getUuid();
        l.e(uuid, "getUuid(...)");
        return uuid;
    }

    /**
     * Only the end changes; the start fields stay as they are, and nothing checks that the end
     * stays after the start.
     */
    public final void setEnd(Dimensions endWindowTime, int endTotalMs) {
        endWindow = endWindowTime.width;
        endTime = endWindowTime.height;
        endTotal = endTotalMs;
    }

    public String toString() {
        String timeSpanString = super.toString();
        // The result is the drawable's text, then a slash, then the span fields.
        String effectString = String.valueOf(this.drawable);
        StringBuilder combined = new StringBuilder(effectString);
        combined.append("/");
        combined.append(timeSpanString);
        return combined.toString();
    }
}
