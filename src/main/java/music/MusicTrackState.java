package music;

import java.util.List;

/** The music track being edited: the play position and the waveform samples shown for it. */
public final class MusicTrackState {
    public final long positionMs;
    public final List samples;

    public MusicTrackState(long positionMs, List samples) {
        this.positionMs = positionMs;
        this.samples = samples;
    }

    /** A copy taking the values passed; each set bit of mask keeps state's value instead (bit 1 positionMs, bit 32 samples). */
    public static MusicTrackState copy(MusicTrackState state, long positionMs, List samples, int mask) {
        return new MusicTrackState((mask & 1) != 0 ? state.positionMs : positionMs,
                (mask & 32) != 0 ? state.samples : samples);
    }
}
