/*
 * Singleton Adapter whose class initializer passes one ActionBinding, number 1 with
 * LoadPolicy.DEFAULT, with ActionKey.class to r_2.p and r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class OneFieldEncoder implements Adapter {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws on every call: null value after the context cast, ClassCastException otherwise.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
