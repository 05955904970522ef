package builtins;

import names.FqName;

/** Names of built-in classes. */
public final class BuiltinNames {
    /** The class-reference type (KClass) that class literals have. */
    public static final FqName CLASS_REFERENCE = FqName.of("kotlin.reflect.KClass");

    private BuiltinNames() {
    }
}
