package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Stateless adapter shared through INSTANCE, with two ActionKey field descriptors built at class
 * load.
 */
public final class DefaultTypeBindingsC implements Adapter {
    public static final DefaultTypeBindingsC INSTANCE = new DefaultTypeBindingsC();

    static {
        // Field descriptors for tags 1 and 2
        LoadPolicy intEncoding = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, intEncoding)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, intEncoding)));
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
