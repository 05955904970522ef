package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

public final class TypeAdapterRegistry2 implements Adapter {
    /**
     * Field initializers and static blocks run in textual order, so INSTANCE is created before the
     * six bindings below are registered.
     */
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        r_2.v(r_2.p(ServiceKey.class, new Binding(1, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(2, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(3, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(4, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(5, IntEncoding.DEFAULT)));
        r_2.v(r_2.p(ServiceKey.class, new Binding(6, IntEncoding.DEFAULT)));
    }

    @Override
    public void apply(Object accessor, Object scope) {
        if (accessor == null) {
            // Only the cast of the scope is checked; this path always throws.
            final AdapterContext adapterContext = (AdapterContext) scope;
            throw null;
        }

        // Any non-null accessor ends here, so apply never returns normally.
        throw new ClassCastException();
    }
}
