/*
 * A singleton Adapter whose class initializer registers three ActionKey bindings, numbered 1 to 3.
 */
package app.core2;

import adapters.Adapter;
import adapters.AdapterContext;

public final class OrderStateAdapter implements Adapter {
    /**
     * Static initializers run in textual order, so this instance is built before the bindings
     * below are registered. Code outside the class that reads INSTANCE still triggers the whole
     * initializer first.
     */
    public static final OrderStateAdapter INSTANCE = new OrderStateAdapter();

    static {
        // Runs once on class initialization and registers ActionKey bindings numbered 1 to 3, all
        // with LoadPolicy.DEFAULT.
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(
                ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(
                2, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(
                ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void adapt(Object obj, Object obj2) {
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
