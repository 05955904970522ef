package network;

/** The app's network settings: a base address (null for the default) and flags (app.di3.DefinitionFactory 5). */
public final class NetworkSettings {
    public final String baseUrl;
    public final int flags;

    public NetworkSettings(String baseUrl, int flags) {
        this.baseUrl = baseUrl;
        this.flags = flags;
    }
}
