package app.captions2;

import android.os.ParcelUuid;

import effects.timed.TimelineItem;

import java.util.UUID;

/**
 * The video track itself as the editor's selected timeline item (selected again when the video's
 * volume sheet closes): no effect of its own, so it spans nothing and carries the empty id.
 */
public final class TrackSelection implements TimelineItem {
    public static final TrackSelection INSTANCE = new TrackSelection();

    private static final ParcelUuid EMPTY_UUID = new ParcelUuid(new UUID(0L, 0L));

    private TrackSelection() {
    }

    @Override
    public boolean getEditable() {
        return true;
    }

    @Override
    public long getEffectDurationMs() {
        return 0L;
    }

    @Override
    public boolean getAttachToTimeline() {
        return false;
    }

    @Override
    public long getStartOnTimelineMs() {
        return 0L;
    }

    @Override
    public int getTimelineIndex() {
        return 0;
    }

    @Override
    public ParcelUuid getStableUuid() {
        return EMPTY_UUID;
    }

    @Override
    public ParcelUuid getUuid() {
        return EMPTY_UUID;
    }
}
