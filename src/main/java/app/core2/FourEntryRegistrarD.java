/*
 * Registers four ActionBinding entries under the ActionKey class when the class is first
 * initialized. The entries are numbered 1 to 4 and all use LoadPolicy.DEFAULT, each going through
 * r_2.p and then r_2.v. The single INSTANCE is an Adapter whose accept never returns normally.
 */
package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;

public final class FourEntryRegistrarD implements Adapter {
    /**
     * Initialized before the static block below, since static initializers run in textual order,
     * so first reading INSTANCE also triggers the four registrations.
     */
    public static final FourEntryRegistrarD INSTANCE = new FourEntryRegistrarD();

    static {
        Class keyType1 = ActionKey.class;
        LoadPolicy policy1 = LoadPolicy.DEFAULT;
        ActionBinding binding1 = new ActionBinding(1, policy1);
        r_2.v(r_2.p(keyType1, binding1));

        Class keyType2 = ActionKey.class;
        LoadPolicy policy2 = LoadPolicy.DEFAULT;
        ActionBinding binding2 = new ActionBinding(2, policy2);
        r_2.v(r_2.p(keyType2, binding2));

        Class keyType3 = ActionKey.class;
        LoadPolicy policy3 = LoadPolicy.DEFAULT;
        ActionBinding binding3 = new ActionBinding(3, policy3);
        r_2.v(r_2.p(keyType3, binding3));

        Class keyType4 = ActionKey.class;
        LoadPolicy policy4 = LoadPolicy.DEFAULT;
        ActionBinding binding4 = new ActionBinding(4, policy4);
        r_2.v(r_2.p(keyType4, binding4));
    }

    @Override
    public void accept(Object key, Object context) {
        // No value is accepted: null fails here, anything else is of the wrong type.
        if (key == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
