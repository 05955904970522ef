// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Zf;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** State reducers picked by kind; kind 0 puts the picked ids (a) into the account picker's state. */
public final class l implements Function1<Object, Object> {
    private final int kind;
    private final Set a;

    public l(int kind, Set selectedIds) {
        this.kind = kind;
        this.a = selectedIds;
    }

    @Override
    public Object invoke(Object state) {
        k_2 current = (k_2) state;
        return new k_2(current.b, a);
    }
}
