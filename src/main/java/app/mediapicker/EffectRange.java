package app.mediapicker;

import app.media2.ThumbRange;

/**
 * One range of the camera track to turn into a music effect: the track, where its playback starts,
 * the track's full duration and the length of the range (all in ms).
 */
public final class EffectRange {
    public final ThumbRange track;
    public final long playbackStart;
    public final long totalDuration;
    public final long rangeDuration;

    public EffectRange(ThumbRange track, long playbackStart, long totalDuration, long rangeDuration) {
        this.track = track;
        this.playbackStart = playbackStart;
        this.totalDuration = totalDuration;
        this.rangeDuration = rangeDuration;
    }
}
