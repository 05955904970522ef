package app.media3;

import com.squareup.moshi.JsonReader;

/**
 * Moshi's JsonReader.Options under its renamed name: the JSON names an adapter selects by index.
 */
public final class JsonOptions {
    public final JsonReader.Options a;

    private JsonOptions(JsonReader.Options options) {
        this.a = options;
    }

    public static JsonOptions r(String... names) {
        return new JsonOptions(JsonReader.Options.of(names));
    }
}
