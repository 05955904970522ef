package common;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check under a short name. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
