package jf;

import app.media3.JsonOptions;
import com.squareup.moshi.JsonReader;
import java.io.IOException;

/**
 * Moshi's JsonReader under its renamed name: hands each call on to the reader it wraps.
 */
public final class MoshiJsonReader {
    public final JsonReader a;

    public MoshiJsonReader(JsonReader reader) {
        this.a = reader;
    }

    public void c() throws IOException {
        a.beginObject();
    }

    public void g() throws IOException {
        a.endObject();
    }

    public boolean i() throws IOException {
        return a.hasNext();
    }

    public int x(JsonOptions options) throws IOException {
        return a.selectName(options.a);
    }

    public void y() throws IOException {
        a.skipName();
    }

    public void H() throws IOException {
        a.skipValue();
    }
}
