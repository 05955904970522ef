package captions;

/**
 * Builds the audio settings of a recording: source, capture and encode sample rates, channel count
 * and format (-1 while not set); build refuses settings with a value missing.
 */
public final class AudioProfileBuilder {
    public final int kind;
    public int audioSource = -1;
    public int captureSampleRate = -1;
    public int encodeSampleRate = -1;
    public int channelCount = -1;
    public int audioFormat = -1;

    public AudioProfileBuilder(int kind) {
        this.kind = kind;
    }

    public Settings build() {
        if (audioSource == -1 || captureSampleRate == -1 || encodeSampleRate == -1 || channelCount == -1 || audioFormat == -1) {
            throw new IllegalStateException("Missing audio settings");
        }
        return new Settings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat);
    }

    /** Complete audio settings. */
    public static final class Settings {
        public final int audioSource;
        public final int captureSampleRate;
        public final int encodeSampleRate;
        public final int channelCount;
        public final int audioFormat;

        public Settings(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount, int audioFormat) {
            this.audioSource = audioSource;
            this.captureSampleRate = captureSampleRate;
            this.encodeSampleRate = encodeSampleRate;
            this.channelCount = channelCount;
            this.audioFormat = audioFormat;
        }
    }
}
