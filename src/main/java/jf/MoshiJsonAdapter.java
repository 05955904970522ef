package jf;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

/**
 * Moshi's JsonAdapter under its renamed name: b reads a value, d writes one; Moshi's own calls are
 * handed on to them.
 */
public abstract class MoshiJsonAdapter<T> extends JsonAdapter<T> {

    public abstract T b(MoshiJsonReader reader) throws IOException;

    public abstract void d(MoshiJsonWriter writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return b(new MoshiJsonReader(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        d(new MoshiJsonWriter(writer), value);
    }
}
