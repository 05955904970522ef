/*
 * Singleton Adapter whose static block passes one ActionBinding, number 1 with LoadPolicy.DEFAULT,
 * through r_2.p and r_2.v when the class initializes.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers the single binding 1 under ActionKey on class load. verify always throws.
 */
public final class OneEntryRegistry implements Adapter {

    public static final OneEntryRegistry INSTANCE = new OneEntryRegistry();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // For a null obj, the ctx cast runs first and throw null then gives NullPointerException;
        // a non-null obj gives ClassCastException.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
