package layout;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null check on a value handed to a transform. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
