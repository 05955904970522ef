package app.giphy;

/** The Giphy network settings: the API key that definition 24 exposes (app.di2.ModuleDefinition 24). */
public final class NetworkSettings {
    public final String apiKey;

    public NetworkSettings(String apiKey) {
        this.apiKey = apiKey;
    }
}
