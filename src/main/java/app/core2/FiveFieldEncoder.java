/*
 * Singleton Adapter whose class initializer builds five ActionBinding values, numbered 1 through 5
 * with LoadPolicy.DEFAULT, and passes each with ActionKey.class to r_2.p and then r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class FiveFieldEncoder implements Adapter {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No call returns normally: a null value casts context to AdapterContext and then throws
        // NullPointerException, and any other value throws ClassCastException.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
