package Tl;

import Jl.Interop;

/** Function2: a function of two arguments: l is its body; invoke hands it on when Kotlin code calls it. */
public interface n_2 extends kotlin.jvm.functions.Function2 {
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return Interop.toKotlin(l(Interop.argument(p1), Interop.argument(p2)));
    }
}
