package gsonsupport;

import app.core2.RecordAccessor;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/**
 * Gson's reflection helpers under the name the constructor factories use: describe names a
 * constructor the way Gson's messages do, handing on to Gson's ReflectionHelper.
 */
public final class ReflectionUtils {
    /** Gson's record support, which its reflection helpers load before any constructor is used. */
    public static final RecordAccessor RECORD_ACCESSOR = new RecordAccessor();

    private ReflectionUtils() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
