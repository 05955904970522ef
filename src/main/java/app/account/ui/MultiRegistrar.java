/*
 * Holds one shared instance and, when the class loads, passes three FieldTag registration entries
 * numbered 1, 2 and 3 at default priority to r_2; register never returns normally.
 */
package app.account.ui;

import adapters.Adapter;
import adapters.AdapterContext;
import androidx.fragment.app.r_2;

public final class MultiRegistrar implements Adapter {
    public static final MultiRegistrar INSTANCE = new MultiRegistrar();

    static {
        r_2.v(r_2.q(FieldTag.class, new RegistrationEntry(1, Priority.DEFAULT)));
        r_2.v(r_2.q(FieldTag.class, new RegistrationEntry(2, Priority.DEFAULT)));
        r_2.v(r_2.q(FieldTag.class, new RegistrationEntry(3, Priority.DEFAULT)));
    }

    @Override
    public final void register(Object obj, Object obj2) {
        if (obj == null) {
            AdapterContext context = (AdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
