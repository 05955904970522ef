package player;

import sheet.ErrorResult;

/**
 * A snapshot of a player's state: its timeline (result), the item played (periodId.uid), the
 * position in it, the playback state (1 idle, 2 buffering, 3 ready, 4 ended), whether play is
 * requested and why playback is suppressed (0 none).
 */
public final class PlaybackInfo {
    public final ErrorResult result;
    public final PeriodId periodId;
    public final long positionUs;
    public final int state;
    public final boolean playWhenReady;
    public final int suppressionReason;

    public PlaybackInfo(ErrorResult result, PeriodId periodId, long positionUs, int state, boolean playWhenReady, int suppressionReason) {
        this.result = result;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.state = state;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
    }

    /** The item a playback info points at. */
    public static final class PeriodId {
        public final Object uid;

        public PeriodId(Object uid) {
            this.uid = uid;
        }
    }
}
