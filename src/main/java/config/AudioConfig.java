package config;

/**
 * The audio encoder's settings: the codec's mime type, the sample rate in hertz, the PCM byte
 * format (an AudioFormat ENCODING_ constant) and the channel mask (an AudioFormat CHANNEL_IN_
 * constant).
 */
public final class AudioConfig {
    public final String mimeType;
    public final int sampleRate;
    public final int byteFormat;
    public final int channelConfig;

    public AudioConfig(String mimeType, int sampleRate, int byteFormat, int channelConfig) {
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.byteFormat = byteFormat;
        this.channelConfig = channelConfig;
    }
}
