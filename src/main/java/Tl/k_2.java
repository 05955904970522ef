package Tl;

import Jl.Interop;

/** Function1: a function of one argument: a is its body; invoke hands it on when Kotlin code calls it. */
public interface k_2 extends kotlin.jvm.functions.Function1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return Interop.toKotlin(a(Interop.argument(p1)));
    }
}
