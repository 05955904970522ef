/*
 * Adapter shared through INSTANCE. Loading the class passes one ActionKey binding, tag 1 with
 * LoadPolicy.DEFAULT, through r_2.p and then r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoders.Adapter;
import encoders.AdapterContext;

public final class Level1Codec implements Adapter {
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final Level1Codec INSTANCE = new Level1Codec();

    static {
        // Builds the descriptor for tag 1; the result is not kept.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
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
