/*
 * Singleton Adapter whose class initializer builds three ActionKey bindings, numbered 1 to 3,
 * through r_2.p and r_2.v. Its adapt method ends by throwing whatever it is given.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class ThreeTypeRegistrar2 implements Adapter {

    public static final ThreeTypeRegistrar2 INSTANCE = new ThreeTypeRegistrar2();

    @Override
    public final void adapt(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load and builds bindings 1 to 3 for ActionKey. The results are
        // discarded.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
    }
}
