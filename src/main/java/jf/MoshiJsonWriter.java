package jf;

import com.squareup.moshi.JsonWriter;
import java.io.IOException;

/**
 * Moshi's JsonWriter under its renamed name: hands each call on to the writer it wraps.
 */
public final class MoshiJsonWriter {
    public final JsonWriter a;

    public MoshiJsonWriter(JsonWriter writer) {
        this.a = writer;
    }

    public MoshiJsonWriter c() throws IOException {
        a.beginObject();
        return this;
    }

    public MoshiJsonWriter f() throws IOException {
        a.endObject();
        return this;
    }

    public MoshiJsonWriter h(String name) throws IOException {
        a.name(name);
        return this;
    }
}
