package Tl;

import Jl.Interop;

/** Function0: a function of no arguments: d is its body; invoke hands it on when Kotlin code calls it. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object d();

    @Override
    default Object invoke() {
        return Interop.toKotlin(d());
    }
}
