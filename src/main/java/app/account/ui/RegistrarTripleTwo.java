/*
 * Holds a single Adapter instance; its class initializer, run once on first load, builds three
 * RegistrationHandler objects numbered 1 to 3 at Priority.DEFAULT and passes each with
 * RegistrationKey.class to androidx.fragment.app.r_2.q, then the result to r_2.v.
 */
package app.account.ui;

import adapters.Adapter;
import adapters.AdapterContext;

public final class RegistrarTripleTwo implements Adapter {
    public static final RegistrarTripleTwo INSTANCE;

    @Override // adapters.Adapter
    public final void accept(Object obj, Object context) {
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        RegistrarTripleTwo registrarTripleTwo = new RegistrarTripleTwo();
        // INSTANCE is set first, so it is non-null while the three registrations run.
        INSTANCE = registrarTripleTwo;
        RegistrationHandler it = new RegistrationHandler(1, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it));
        RegistrationHandler it2 = new RegistrationHandler(2, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it2));
        RegistrationHandler it3 = new RegistrationHandler(3, Priority.DEFAULT);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(RegistrationKey.class, it3));
    }
}
