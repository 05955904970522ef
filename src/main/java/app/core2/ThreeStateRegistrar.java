/*
 * At class load, registers three ActionKey bindings built from 1, 2 and 3, each with
 * LoadPolicy.DEFAULT, in that order; encode never completes, throwing NullPointerException for a
 * null action and ClassCastException for anything else.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class ThreeStateRegistrar implements Adapter {
    public static final ThreeStateRegistrar INSTANCE = new ThreeStateRegistrar();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object action, Object context) {
        if (action == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
