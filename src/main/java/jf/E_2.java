package jf;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Moshi's Types under its renamed name: the list type of an element type, for list adapters.
 */
public final class E_2 {
    private E_2() {
    }

    public static ParameterizedType f(Type elementType) {
        return Types.newParameterizedType(List.class, elementType);
    }
}
