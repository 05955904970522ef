package capture;

import playback.api.Playback;

/**
 * One source feeding the camera render thread (the stub source is track 0, the picture-in-picture
 * video track 1).
 */
public final class TrackEntry {
    public final Playback playback;

    public TrackEntry(Playback playback) {
        this.playback = playback;
    }
}
