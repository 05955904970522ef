/*
 * Adapter shared through INSTANCE. Loading the class passes four ActionKey bindings with
 * LoadPolicy.DEFAULT, tags 1 through 4 in ascending order, each through r_2.p and then r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;

public final class Level4Codec implements Adapter {
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final Level4Codec INSTANCE = new Level4Codec();

    static {
        // Builds descriptors for tags 1 to 4; the results are not kept.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
