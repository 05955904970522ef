// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package cg;

import kotlin.jvm.functions.Function3;

/** Composable bodies picked by kind; kind 0 is a list screen's header. The stand-in draws nothing. */
public final class y_2 implements Function3<Object, Object, Object, Object> {
    public final Object a;
    public final int kind;

    public y_2(Object state, int kind) {
        this.a = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
