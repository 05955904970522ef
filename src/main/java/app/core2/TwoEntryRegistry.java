/*
 * Singleton Adapter whose static block passes bindings 1 and 2, both LoadPolicy.DEFAULT and keyed
 * by ActionKey.class, through r_2.p and then r_2.v when the class initializes.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers bindings 1 and 2 under ActionKey on class load. verify always throws.
 */
public final class TwoEntryRegistry implements Adapter {

    public static final TwoEntryRegistry INSTANCE = new TwoEntryRegistry();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // For a null obj, the ctx cast runs before throw null raises NullPointerException; a
        // non-null obj gets ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
