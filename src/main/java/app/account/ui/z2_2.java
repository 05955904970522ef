package app.account.ui;

import kotlin.ResultKt;

/** Kotlin's Result helpers: b wraps a throwable as a failed Result value (kotlin.ResultKt). */
public final class z2_2 {
    private z2_2() {
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
