package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

public final class TwoTypeRegistrarAlt implements Adapter {
    public static final TwoTypeRegistrarAlt INSTANCE = new TwoTypeRegistrarAlt();
    static {
        // At class load, ActionKey is passed with ActionBinding 1 and 2, both LoadPolicy.DEFAULT,
        // through r_2.p then r_2.v.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void adapt(Object value, Object adapterContext) {
        if (value == null) {
            AdapterContext context = (AdapterContext) adapterContext;
            // A null value throws NullPointerException; any other throws ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
