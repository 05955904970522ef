package Tl;

import Jl.Interop;

/** Function4: a function of four arguments: j is its body; invoke hands it on when Kotlin code calls it. */
public interface p_2 extends kotlin.jvm.functions.Function4 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return Interop.toKotlin(j(Interop.argument(p1), Interop.argument(p2), Interop.argument(p3), Interop.argument(p4)));
    }
}
