package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Singleton Adapter; INSTANCE is built before the static block hands three ActionBinding values,
 * differing only by tag, through r_2.p to r_2.v.
 */
public final class RegistrarTripleH implements Adapter {

    public static final RegistrarTripleH INSTANCE = new RegistrarTripleH();

    @Override
    public final void apply(Object instance, Object context) {
        // apply always throws: NullPointerException for a null instance after the context cast,
        // ClassCastException otherwise.
        if (instance == null) {
            AdapterContext ctx = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    // Field descriptors for tags 1..3, registered when the class loads.
    static {
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(3, LoadPolicy.DEFAULT)));
    }
}
