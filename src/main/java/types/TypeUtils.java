package types;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/** Helpers over java.lang.reflect types (Gson's $Gson$Types does the work). */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String typeName(Type type) {
        return $Gson$Types.typeToString(type);
    }

    /** Whether the type stands in for one that could not be resolved. */
    public static boolean isError(UnwrappedType type) {
        return type instanceof errortypes.ErrorTypeFactory.ErrorType;
    }

    /** The upper bound of a flexible type; a simple type is its own upper bound. */
    public static SimpleType upperIfFlexible(UnwrappedType type) {
        if (type instanceof FlexibleType) {
            return ((FlexibleType) type).upperBound;
        }
        return (SimpleType) type;
    }
}
