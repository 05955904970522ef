package Tl;

import Jl.Interop;

/** Function1 under its own name: onEvent is its body; invoke hands it on when Kotlin code calls it. */
public interface Callback extends kotlin.jvm.functions.Function1 {
    Object onEvent(Object p1);

    @Override
    default Object invoke(Object p1) {
        return Interop.toKotlin(onEvent(Interop.argument(p1)));
    }
}
