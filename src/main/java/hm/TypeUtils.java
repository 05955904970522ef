package hm;

import an.KotlinType;

/** Type checks for app.core2.ViewTagsKt. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** Whether the type is the root type (a type with no declaration and no supertypes). */
    public static boolean w(KotlinType type) {
        return type.K().m() == null && type.K().n().isEmpty();
    }
}
