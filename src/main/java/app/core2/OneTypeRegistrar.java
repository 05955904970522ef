package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

public final class OneTypeRegistrar implements Adapter {
    public static final OneTypeRegistrar INSTANCE = new OneTypeRegistrar();
    static {
        // At class load, ActionKey is passed with ActionBinding 1 and LoadPolicy.DEFAULT through r_2.p
        // then r_2.v.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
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
