package equality;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of two values, as Kotlin's == compares them. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
