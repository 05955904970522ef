package jf;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Moshi's Types under its renamed name: the list type of an element type, for list adapters.
 */
public final class MoshiTypes {
    private MoshiTypes() {
    }

    public static ParameterizedType f(Type elementType) {
        return Types.newParameterizedType(List.class, elementType);
    }
}
