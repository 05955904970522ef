package jvminternal;

import kotlin.jvm.internal.TypeIntrinsics;

/** Checks on Kotlin function values: hands on to kotlin.jvm.internal.TypeIntrinsics. */
public final class FunctionTypes {
    private FunctionTypes() {
    }

    /** Fails with ClassCastException unless block is a function taking arity arguments. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
