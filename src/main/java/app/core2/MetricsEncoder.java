package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;

/**
 * Builds four bindings with tags 1 to 4 but keeps no descriptors. As in EmptyEventEncoder, encode
 * never returns normally.
 */
public final class MetricsEncoder implements Adapter {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // No value of this type can be encoded: null fails after the context cast, anything else is rejected.
        if (object == null) {
            AdapterContext adapterContext = (AdapterContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
