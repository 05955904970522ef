package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class FiveTypeRegistrar implements Adapter {

    public static final FiveTypeRegistrar INSTANCE = new FiveTypeRegistrar();

    @Override
    public final void adapt(Object value, Object context) {
        // This method never returns normally: a null value throws NullPointerException and any
        // other value throws ClassCastException.
        if (value == null) {
            // A context that is not an AdapterContext fails this cast first.
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load and builds bindings 1 to 5 for ServiceKey with default int
        // encoding. The results are discarded.
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, IntEncoding.DEFAULT)));
    }
}
