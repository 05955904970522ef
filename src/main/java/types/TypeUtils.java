package types;

import java.lang.reflect.Type;
import java.util.List;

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

    /** The simple type on the same constructor with the arguments given (annotations and mask are not used here). */
    public static SimpleTypeModel replaceArguments(SimpleTypeModel type, List arguments, Object annotations, int mask) {
        return new SimpleTypeModel(type.getConstructor(), arguments);
    }

    /** The type with the enhancement of origin; types here carry none, so the type itself. */
    public static AbstractTask inheritEnhancement(AbstractTask type, AbstractTask origin) {
        return type;
    }

    /** The upper bound of a flexible type; a simple type is its own upper bound. */
    public static SimpleType upperIfFlexible(UnwrappedType type) {
        if (type instanceof FlexibleType) {
            return ((FlexibleType) type).upperBound;
        }
        return (SimpleType) type;
    }
}
