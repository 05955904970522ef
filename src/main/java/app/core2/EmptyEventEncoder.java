package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;

/**
 * Builds three bindings with tags 1 to 3 but keeps no descriptors. encode never returns normally.
 */
public final class EmptyEventEncoder implements Adapter {
    public static final EmptyEventEncoder INSTANCE = new EmptyEventEncoder();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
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
