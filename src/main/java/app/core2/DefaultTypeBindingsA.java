package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Stateless adapter shared through INSTANCE. Its ServiceKey field descriptors are built once at
 * class load.
 */
public final class DefaultTypeBindingsA implements Adapter {
    public static final DefaultTypeBindingsA INSTANCE = new DefaultTypeBindingsA();

    static {
        // Field descriptors for tags 1 to 5
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, intEncoding)));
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
