/*
 * Registers two ActionBinding entries, numbered 1 and 2 with LoadPolicy.DEFAULT, under the
 * ActionKey class via r_2.p then r_2.v on first class use. INSTANCE's accept never returns
 * normally.
 */
package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;

public final class TwoEntryRegistrarB implements Adapter {
    /**
     * Created before the static block runs, since initializers run in textual order.
     */
    public static final TwoEntryRegistrarB INSTANCE = new TwoEntryRegistrarB();

    static {
        Class keyType1 = ActionKey.class;
        LoadPolicy policy1 = LoadPolicy.DEFAULT;
        ActionBinding binding1 = new ActionBinding(1, policy1);
        r_2.v(r_2.p(keyType1, binding1));

        Class keyType2 = ActionKey.class;
        LoadPolicy policy2 = LoadPolicy.DEFAULT;
        ActionBinding binding2 = new ActionBinding(2, policy2);
        r_2.v(r_2.p(keyType2, binding2));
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
