package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

/**
 * Stateless singleton whose adapt always throws.
 */
public final class TypeRegistrarOne implements Adapter {
    public static final TypeRegistrarOne INSTANCE = new TypeRegistrarOne();

    static {
        // Runs once, on first use of the class. It passes ActionKey bindings 1, 2 and 3, all with
        // LoadPolicy.DEFAULT, through r_2.p and then r_2.v.
        Class<ActionKey> cls = ActionKey.class;
        LoadPolicy intEncoding = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(cls, new ActionBinding(1, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, intEncoding)));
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
