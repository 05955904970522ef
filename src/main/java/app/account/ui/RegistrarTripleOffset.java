/*
 * Holds a single Adapter instance whose class initializer, run once on first load, creates
 * RegistrationHandler objects numbered 3, 4 and 5, unlike the 1-to-3 sets of the sibling
 * registrars, each at Priority.DEFAULT and handed with RegistrationKey.class to
 * androidx.fragment.app.r_2.q, then r_2.v.
 */
package app.account.ui;

import adapters.Adapter;
import adapters.AdapterContext;

public final class RegistrarTripleOffset implements Adapter {
    public static final RegistrarTripleOffset INSTANCE;

    @Override // adapters.Adapter
    public final void accept(Object obj, Object context) {
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        RegistrarTripleOffset registrarTripleOffset = new RegistrarTripleOffset();
        // INSTANCE is set first, so it is already non-null while the registrations run.
        INSTANCE = registrarTripleOffset;
        RegistrationHandler it = new RegistrationHandler(3, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it));
        RegistrationHandler it2 = new RegistrationHandler(4, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it2));
        RegistrationHandler it3 = new RegistrationHandler(5, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it3));
    }
}
