/*
 * Singleton Adapter whose static block passes three ActionBinding entries, keyed by
 * ActionKey.class with LoadPolicy.DEFAULT, through r_2.p and then r_2.v. These are the same
 * entries that ThreeEntryLookup and ThreeEntryRegistry register.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers bindings 1 to 3 under ActionKey on class load. verify always throws.
 */
public final class ThreeEntryIndex implements Adapter {

    public static final ThreeEntryIndex INSTANCE = new ThreeEntryIndex();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // A null obj reaches throw null, giving NullPointerException, after the ctx cast; a
        // non-null obj gets ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
