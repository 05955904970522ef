/*
 * Exposes one shared instance, a. The static initializer runs once when the class is initialized,
 * after a is assigned. It passes one ActionBinding, with index 1 and LoadPolicy.DEFAULT, keyed by
 * ActionKey.class, through r_2.p and then r_2.v.
 */
package app.core2;

import adapters.Adapter;
import adapters.AdapterContext;
import androidx.fragment.app.r_2;

public final class ComponentRegistry1 implements Adapter {
    public static final ComponentRegistry1 a = new ComponentRegistry1();

    static {
        LoadPolicy enumEntries = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, enumEntries)));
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
