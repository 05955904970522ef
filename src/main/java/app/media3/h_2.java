package app.media3;

import com.squareup.moshi.JsonReader;

/**
 * Moshi's JsonReader.Options under its renamed name: the JSON names an adapter selects by index.
 */
public final class h_2 {
    public final JsonReader.Options a;

    private h_2(JsonReader.Options options) {
        this.a = options;
    }

    public static h_2 r(String... names) {
        return new h_2(JsonReader.Options.of(names));
    }
}
