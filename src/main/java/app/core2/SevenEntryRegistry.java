package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers seven bindings, numbered 1 to 7, under ServiceKey when the class is first loaded.
 * verify never returns normally.
 */
public final class SevenEntryRegistry implements Adapter {

    public static final SevenEntryRegistry INSTANCE = new SevenEntryRegistry();

    static {
        // Each registration runs once per class load, in numeric order.
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(6, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // A null obj throws NullPointerException, after ctx is cast. Any other obj throws
        // ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
