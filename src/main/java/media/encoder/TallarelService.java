package media.encoder;

import java.util.List;

/**
 * Makes the audio sender of a recording from its sound clips; the kind is passed on as given.
 */
public class TallarelService {
    public final int kind;
    public final List clips;

    public TallarelService(int kind, List clips) {
        this.kind = kind;
        this.clips = clips;
    }

    public ActivityCountingObserver create(AudioEncoder encoder, RecordingMuxer muxer) {
        return new ActivityCountingObserver(encoder, clips);
    }
}
