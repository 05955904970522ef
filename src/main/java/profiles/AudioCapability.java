package profiles;

/** What audio is asked for: channel count and sample rate. */
public final class AudioCapability {
    public final int channelCount;
    public final int sampleRate;

    public AudioCapability(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
