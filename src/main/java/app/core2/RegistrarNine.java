/*
 * Singleton Adapter; static initializers run in textual order, so INSTANCE is built before the
 * static block hands each r_2.p result straight to r_2.v, nine times.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class RegistrarNine implements Adapter {

    public static final RegistrarNine INSTANCE = new RegistrarNine();

    @Override
    public final void apply(Object instance, Object context) {
        // apply returns in no case: a null instance casts context to AdapterContext, so another
        // context type gives ClassCastException, then throws NullPointerException; any non-null
        // instance gets ClassCastException.
        if (instance == null) {
            AdapterContext ctx = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    // Field descriptors for tags 1..9, registered when the class loads.
    static {
        // Only the tag varies between these calls; every binding uses ActionKey and
        // LoadPolicy.DEFAULT.
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(4, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(5, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(6, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(7, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(8, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class,
                new ActionBinding(9, LoadPolicy.DEFAULT)));
    }
}
