/*
 * Same shape as the three-entry registrar, but passes only one FieldTag entry, numbered 1 at
 * default priority, to r_2 when the class loads.
 */
package app.account.ui;

import adapters.Adapter;
import adapters.AdapterContext;
import androidx.fragment.app.r_2;

public final class SingleRegistrar implements Adapter {
    public static final SingleRegistrar INSTANCE = new SingleRegistrar();

    static {
        r_2.v(r_2.q(FieldTag.class, new RegistrationEntry(1, Priority.DEFAULT)));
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
