package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers bindings 1 to 3 under ServiceKey on class load. verify always throws.
 */
public final class ThreeEntryRegistry implements Adapter {

    public static final ThreeEntryRegistry INSTANCE = new ThreeEntryRegistry();

    static {
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // A null obj throws NullPointerException once ctx is cast. A non-null obj throws
        // ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
