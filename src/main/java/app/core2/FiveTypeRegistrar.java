/*
 * Singleton Adapter whose class initializer builds five ActionKey bindings, numbered 1 to 5,
 * through r_2.p and r_2.v. Its adapt method ends by throwing on every input.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class FiveTypeRegistrar implements Adapter {

    public static final FiveTypeRegistrar INSTANCE = new FiveTypeRegistrar();

    @Override
    public final void adapt(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load and builds bindings 1 to 5 for ActionKey with default int
        // encoding. The results are discarded.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, LoadPolicy.DEFAULT)));
    }
}
