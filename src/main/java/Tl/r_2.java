package Tl;

import Jl.Interop;

/** Function6: a function of six arguments: k is its body; invoke hands it on when Kotlin code calls it. */
public interface r_2 extends kotlin.jvm.functions.Function6 {
    Object k(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return Interop.toKotlin(k(Interop.argument(p1), Interop.argument(p2), Interop.argument(p3), Interop.argument(p4), Interop.argument(p5), Interop.argument(p6)));
    }
}
