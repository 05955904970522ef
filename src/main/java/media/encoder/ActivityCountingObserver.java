package media.encoder;

import java.util.List;

/**
 * The audio sender of a recording: holds the encoder the audio goes to and the clips it comes
 * from. Once stopped, it hands out no encoder.
 */
public class ActivityCountingObserver {
    public final List clips;
    private AudioEncoder encoder;

    public ActivityCountingObserver(AudioEncoder encoder, List clips) {
        this.encoder = encoder;
        this.clips = clips;
    }

    /** The encoder that receives the audio; null once stopped. */
    public synchronized AudioEncoder getSizeCalculator() {
        return encoder;
    }

    public synchronized void stop() {
        encoder = null;
    }
}
