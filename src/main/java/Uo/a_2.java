package Uo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The JSON converter of the REST clients (Moshi's converter factory). A class marked jf.JsonClass
 * (JsonClass, generateAdapter) is read by its generated adapter beside it (the class name followed
 * by "JsonAdapter", built on jf.MoshiWrapper); the other classes by Kotlin reflection.
 */
public final class a_2 {
    private a_2() {
    }

    public static Converter.Factory c() {
        return MoshiConverterFactory.create(new Moshi.Builder().add(a_2::generated).add(new KotlinJsonAdapterFactory()).build());
    }

    private static JsonAdapter<?> generated(java.lang.reflect.Type type, java.util.Set<? extends java.lang.annotation.Annotation> annotations, Moshi moshi) {
        Class<?> raw = Types.getRawType(type);
        jf.JsonClass marked = raw.getAnnotation(jf.JsonClass.class);
        if (!annotations.isEmpty() || marked == null || !marked.generateAdapter()) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(raw.getName() + "JsonAdapter", true, raw.getClassLoader())
                    .getDeclaredConstructor(jf.MoshiWrapper.class);
            constructor.setAccessible(true);
            return ((JsonAdapter<?>) constructor.newInstance(new jf.MoshiWrapper(moshi))).nullSafe();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated JSON adapter for " + raw, e);
        }
    }
}
