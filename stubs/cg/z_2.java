// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package cg;

import java.util.List;

import kotlin.jvm.functions.Function4;

/** Composable item bodies picked by kind; kind 0 is one entry of a list (b the click callback, c the entries). The stand-in draws nothing. */
public final class z_2 implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Tl.k_2 b;
    public final List c;

    public z_2(int kind, Tl.k_2 onClick, List entries) {
        this.kind = kind;
        this.b = onClick;
        this.c = entries;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
