package jf;

import com.squareup.moshi.JsonWriter;
import java.io.IOException;

/**
 * Moshi's JsonWriter under its renamed name: hands each call on to the writer it wraps.
 */
public final class r_2 {
    public final JsonWriter a;

    public r_2(JsonWriter writer) {
        this.a = writer;
    }

    public r_2 c() throws IOException {
        a.beginObject();
        return this;
    }

    public r_2 f() throws IOException {
        a.endObject();
        return this;
    }

    public r_2 h(String name) throws IOException {
        a.name(name);
        return this;
    }
}
