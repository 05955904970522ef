package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Declares bindings for fields 1 to 5, all using the default number encoding.
 */
public final class FiveFieldEncoder implements Adapter {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, NumberEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, NumberEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, NumberEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, NumberEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
