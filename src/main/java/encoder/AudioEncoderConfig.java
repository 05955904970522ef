package encoder;

/** The audio a camera recording encodes: stereo or mono. */
public final class AudioEncoderConfig {
    public final boolean stereo;

    public AudioEncoderConfig(boolean stereo) {
        this.stereo = stereo;
    }

    @Override
    public String toString() {
        return "AudioEncoderConfig(stereo=" + stereo + ")";
    }
}
