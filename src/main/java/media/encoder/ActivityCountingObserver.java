package media.encoder;

import java.util.List;

import com.google.android.gms.internal.measurement.K1_2;

/**
 * The audio sender of a recording: holds the encoder the audio goes to and the clips it comes
 * from. Once stopped, it hands out no encoder.
 */
public class ActivityCountingObserver {
    public final List clips;
    private AudioEncoder encoder;
    /** The WAV writer the sent audio also goes to, when one is set (the recorder reads it as its audio source). */
    public K1_2 source;

    public ActivityCountingObserver(AudioEncoder encoder, List clips) {
        this.encoder = encoder;
        this.clips = clips;
    }

    /** The encoder that receives the audio; null once stopped. */
    public synchronized AudioEncoder getSizeCalculator() {
        return encoder;
    }

    /** The WAV writer fed with the sent audio; null when none is set. */
    public synchronized K1_2 getSource() {
        return source;
    }

    public synchronized void stop() {
        encoder = null;
    }
}
