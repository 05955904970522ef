package jf;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi under its renamed name: b looks up the adapter of a type (for the named field) in the Moshi
 * it wraps.
 */
public final class MoshiWrapper {
    public final Moshi a;

    public MoshiWrapper(Moshi moshi) {
        this.a = moshi;
    }

    public <T> MoshiJsonAdapter<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        JsonAdapter<T> adapter = a.adapter(type, annotations, fieldName);
        if (adapter instanceof MoshiJsonAdapter) {
            return (MoshiJsonAdapter<T>) adapter;
        }
        return new MoshiJsonAdapter<T>() {
            @Override
            public T b(MoshiJsonReader reader) throws IOException {
                return adapter.fromJson(reader.a);
            }

            @Override
            public void d(MoshiJsonWriter writer, T value) throws IOException {
                adapter.toJson(writer.a, value);
            }
        };
    }
}
