/*
 * Exposes one shared instance, a. The static initializer runs once when the class is initialized,
 * after a is assigned. It builds ActionBindings keyed by ActionKey.class and passes each through
 * r_2.p and then r_2.v.
 */
package app.core2;

import adapters.Adapter;
import adapters.AdapterContext;
import androidx.fragment.app.r_2;

public final class ComponentRegistry2 implements Adapter {
    public static final ComponentRegistry2 a = new ComponentRegistry2();

    static {
        // Bindings go through in ascending index order, 1 then 2. Each uses its own
        // LoadPolicy.DEFAULT local.
        LoadPolicy enumEntries = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, enumEntries)));
        LoadPolicy enumEntries2 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, enumEntries2)));
    }

    @Override
    public final void adapt(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
