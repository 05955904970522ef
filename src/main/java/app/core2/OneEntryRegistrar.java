package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;

/**
 * Loading this class, for example by first reading INSTANCE, runs the registration below once.
 */
public final class OneEntryRegistrar implements Adapter {
    public static final OneEntryRegistrar INSTANCE = new OneEntryRegistrar();

    static {
        // A single binding, number 1, is registered under ActionKey.class with LoadPolicy.DEFAULT.
        Class keyType1 = ActionKey.class;
        LoadPolicy policy1 = LoadPolicy.DEFAULT;
        ActionBinding binding1 = new ActionBinding(1, policy1);
        r_2.v(r_2.p(keyType1, binding1));
    }

    @Override
    public void accept(Object key, Object context) {
        // No value is accepted: null fails here, anything else is of the wrong type.
        if (key == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
