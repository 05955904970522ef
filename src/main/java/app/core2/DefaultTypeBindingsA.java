/*
 * Declares an Adapter singleton tied to ActionKey; loading the class passes one ActionBinding per
 * tag, 1 to 5, each with LoadPolicy.DEFAULT, through r_2.p and then r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Stateless adapter shared through INSTANCE. Its ActionKey field descriptors are built once at
 * class load.
 */
public final class DefaultTypeBindingsA implements Adapter {
    /**
     * Static initializers run in source order, so INSTANCE is set before the bindings below are
     * built.
     */
    public static final DefaultTypeBindingsA INSTANCE = new DefaultTypeBindingsA();

    static {
        // Field descriptors for tags 1 to 5
        LoadPolicy intEncoding = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, intEncoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No call returns: a null value casts context to AdapterContext and ends in throw null, a
        // NullPointerException, while any other value raises ClassCastException.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
