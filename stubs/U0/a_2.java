// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package U0;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Functions of a list index picked by kind; kind 2 gives the content type of entry i (none: null). */
public final class a_2 implements Function1<Object, Object> {
    public final int kind;
    public final List b;

    public a_2(int kind, List entries) {
        this.kind = kind;
        this.b = entries;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
