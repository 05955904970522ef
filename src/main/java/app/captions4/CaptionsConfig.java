package app.captions4;

/**
 * The captions service settings: key is the API key sent with every request; the two flags pick
 * the second service version for the audio upload and for the transcription.
 */
public final class CaptionsConfig {
    public final String key;
    public final boolean isAlternateUploadEnabled;
    public final boolean useTranscribeV2;

    public CaptionsConfig(String key) {
        this(key, false, false);
    }

    public CaptionsConfig(String key, boolean isAlternateUploadEnabled, boolean useTranscribeV2) {
        this.key = key;
        this.isAlternateUploadEnabled = isAlternateUploadEnabled;
        this.useTranscribeV2 = useTranscribeV2;
    }
}
