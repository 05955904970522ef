/*
 * Singleton Adapter whose class initialisation passes only ActionBinding ids 1 and 2 through r_2.p
 * and r_2.v; encode throws for every input.
 */
package app.core2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class TypeAdapterRegistryTwo implements Adapter {
    public static final TypeAdapterRegistryTwo INSTANCE = new TypeAdapterRegistryTwo();

    static {
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A null obj raises NullPointerException through throw null; any other obj gets
        // ClassCastException.
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
