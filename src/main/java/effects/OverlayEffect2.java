package effects;

import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import effects.timed.TimelineItem;

/**
 * An effect placed over the video on the timeline, at coordinates: blur, drawing, lower third,
 * sticker, interaction or caption.
 */
public abstract class OverlayEffect2 implements TimelineItem {

    public abstract ObjectEffectCoordinatesParams getCoordinatesParams();

    public abstract long getCreationTimestampMs();

    /** An overlay effect is shown on the timeline. */
    @Override
    public boolean getAttachToTimeline() {
        return true;
    }
}
