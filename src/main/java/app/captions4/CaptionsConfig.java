package app.captions4;

/** The captions service settings: key is the API key sent with every request. */
public final class CaptionsConfig {
    public final String key;

    public CaptionsConfig(String key) {
        this.key = key;
    }
}
