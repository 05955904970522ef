package mixer;

import tracks.TrackProvider;

/** Mixes music from the tracks its provider supplies; the decoder module makes a new one per lookup. */
public final class MusicMixer {
    public final TrackProvider trackProvider;

    public MusicMixer(TrackProvider trackProvider) {
        this.trackProvider = trackProvider;
    }
}
