package pcm;

/**
 * The speed and pitch stage of the audio chain: its input and output formats, the bytes it has
 * taken and given, its speed stage (sonic) and the speed and pitch it applies; pendingSonicRecreation
 * is set when the stage must be rebuilt for new values.
 */
public final class PcmAudioSink implements AudioProcessor {
    public Format inputFormat = new Format();
    public Format outputFormat = new Format();
    public PcmFrameInfo sonic = new PcmFrameInfo();
    public long inputBytes;
    public long outputBytes;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public boolean pendingSonicRecreation;

    /** Whether the stage changes the audio (speed, pitch or sample rate). */
    public boolean isActive() {
        return speed != 1.0f || pitch != 1.0f || inputFormat.sampleRate != outputFormat.sampleRate;
    }

    /** An audio format: its sample rate. */
    public static final class Format {
        public int sampleRate;
    }
}
