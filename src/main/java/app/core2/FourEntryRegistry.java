package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers bindings 1 to 4 under ServiceKey when the class loads. verify never returns normally.
 */
public final class FourEntryRegistry implements Adapter {

    public static final FourEntryRegistry INSTANCE = new FourEntryRegistry();

    static {
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, IntEncoding.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // A null obj throws NullPointerException after the ctx cast. Any other obj throws
        // ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
