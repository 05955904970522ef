/*
 * Singleton Adapter whose class initializer sets INSTANCE and then passes ActionKey.class with
 * ActionBinding values 1 and 2, each under LoadPolicy.DEFAULT, through r_2.p and r_2.v.
 */
package app.core2;

import adapter.Adapter;
import adapter.AdapterContext;
import androidx.fragment.app.r_2;

public final class PairDefaultRegistrar implements Adapter {
    public static final PairDefaultRegistrar INSTANCE;
    static {
        PairDefaultRegistrar instance = new PairDefaultRegistrar();
        INSTANCE = instance;
        Class keyClass = ActionKey.class;
        r_2.v(r_2.p(keyClass, new ActionBinding(1, LoadPolicy.DEFAULT)));
        keyClass = ActionKey.class;
        r_2.v(r_2.p(keyClass, new ActionBinding(2, LoadPolicy.DEFAULT)));
    }

    /**
     * Every call throws. A null value throws NullPointerException from throw null, and any other
     * value throws ClassCastException.
     */
    @Override
    public final void bindFrom(Object value, Object adapterContext) {
        if (value == null) {
            AdapterContext context = (AdapterContext)adapterContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
