package kf;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;
import jf.MoshiJsonReader;

/**
 * Moshi's internal Util under its renamed name: the errors for a null or a missing property.
 */
public final class MoshiUtil {
    private MoshiUtil() {
    }

    public static JsonDataException e(String propertyName, String jsonName, MoshiJsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader.a);
    }

    public static JsonDataException j(String propertyName, String jsonName, MoshiJsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.a);
    }
}
