package kf;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;
import jf.o_2;

/**
 * Moshi's internal Util under its renamed name: the errors for a null or a missing property.
 */
public final class e_2 {
    private e_2() {
    }

    public static JsonDataException e(String propertyName, String jsonName, o_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.a);
    }

    public static JsonDataException j(String propertyName, String jsonName, o_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.a);
    }
}
