package Tl;

import Jl.Interop;

/** Function3: a function of three arguments: f is its body; invoke hands it on when Kotlin code calls it. */
public interface o_2 extends kotlin.jvm.functions.Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return Interop.toKotlin(f(Interop.argument(p1), Interop.argument(p2), Interop.argument(p3)));
    }
}
