package creators;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Gson's type helpers under a short name; each hands on to Gson's own ($Gson$Types). */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type in Gson's canonical form (its own implementations of the reflect type interfaces). */
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** The raw class of the type. */
    public static Class rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * The access the registered reflection filters give: ALLOW when none is registered; otherwise
     * INDECISIVE, since each filter decides per class and no class is given here.
     */
    public static com.google.gson.ReflectionAccessFilter.FilterResult filterResultFor(java.util.List filters) {
        return filters.isEmpty() ? com.google.gson.ReflectionAccessFilter.FilterResult.ALLOW
                : com.google.gson.ReflectionAccessFilter.FilterResult.INDECISIVE;
    }
}
