package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

/**
 * Stateless singleton whose adapt always throws, whatever the arguments.
 */
public final class TypeRegistrarFive implements Adapter {
    public static final TypeRegistrarFive INSTANCE = new TypeRegistrarFive();

    static {
        Class<ServiceKey> cls = ServiceKey.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Runs once, on first use of the class. It passes ServiceKey bindings 1 to 5, in order and
        // all with IntEncoding.DEFAULT, through r_2.p and then r_2.v.
        r_2.v(r_2.p(cls, new Binding(1, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, intEncoding)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, intEncoding)));
    }

    // Accepts no value: a null one fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void adapt(Object obj, Object obj2) {
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
