package config;

/**
 * The sticker (GIF) search's API key as configured; the stickers sheet reads it to explain an
 * empty result when the key is still the placeholder.
 */
public final class ApiKeyState {
    public final String apiKey;

    public ApiKeyState(String apiKey) {
        this.apiKey = apiKey;
    }
}
