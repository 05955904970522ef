package Tl;

import Jl.Interop;

/** Function5: a function of five arguments: m is its body; invoke hands it on when Kotlin code calls it. */
public interface q_2 extends kotlin.jvm.functions.Function5 {
    Object m(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return Interop.toKotlin(m(Interop.argument(p1), Interop.argument(p2), Interop.argument(p3), Interop.argument(p4), Interop.argument(p5)));
    }
}
