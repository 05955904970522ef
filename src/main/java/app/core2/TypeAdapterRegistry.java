/*
 * Singleton Adapter whose class initialisation makes six r_2.p and r_2.v calls on ActionKey, with
 * ActionBinding ids 1 to 6 under LoadPolicy.DEFAULT, discarding the results. Its encode never
 * completes normally.
 */
package app.core2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class TypeAdapterRegistry implements Adapter {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // These calls run once during class initialisation, right after INSTANCE is created, since
        // static initialisers run in textual order.
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(5, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(6, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A null obj reaches throw null, which raises NullPointerException, and any other obj gets
        // ClassCastException. In the null branch the context cast runs first, so a context of
        // another type throws ClassCastException there.
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
