/*
 * Singleton Adapter whose class initializer builds one ActionKey binding through r_2. Its adapt
 * method always throws.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class OneTypeRegistrar2 implements Adapter {

    public static final OneTypeRegistrar2 INSTANCE = new OneTypeRegistrar2();

    @Override
    public final void adapt(Object value, Object context) {
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load and builds the single binding 1 for ActionKey.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
    }
}
