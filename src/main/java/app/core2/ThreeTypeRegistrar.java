/*
 * Registers ActionBinding values 1, 2 and 3 for ActionKey through r_2 once, when the class loads.
 * Its adapt method never returns normally.
 */
package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

public final class ThreeTypeRegistrar implements Adapter {
    public static final ThreeTypeRegistrar INSTANCE = new ThreeTypeRegistrar();
    static {
        // At class load, ActionKey is passed with ActionBinding 1, 2 and 3, each LoadPolicy.DEFAULT,
        // through r_2.p then r_2.v.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
    }

    /**
     * A null value reaches throw null, which raises NullPointerException after casting the
     * context. Any other value raises ClassCastException without looking at the context.
     */
    @Override
    public final void adapt(Object value, Object adapterContext) {
        if (value == null) {
            AdapterContext context = (AdapterContext) adapterContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
