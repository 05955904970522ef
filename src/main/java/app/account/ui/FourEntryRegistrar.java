/*
 * Loading the class pairs RegistrationHandler with RegistrationEntry values 1 to 4, all with
 * Priority.DEFAULT, and hands each pair from r_2.q to r_2.v. register on the shared INSTANCE never
 * returns normally.
 */
package app.account.ui;

import androidx.fragment.app.r_2;

public final class FourEntryRegistrar implements encoding.Adapter {

    public static final app.account.ui.FourEntryRegistrar INSTANCE = new app.account.ui.FourEntryRegistrar();

    @Override
    public final void register(Object handler, Object registry) {
        // A null handler ends in NullPointerException after the registry is cast; a non-null
        // handler ends in ClassCastException.
        if (handler == null) {
            encoding.AdapterContext ctx = (encoding.AdapterContext) registry;
            throw null;
        }
        throw new ClassCastException();
    }

    static
    {
        r_2.v(r_2.q(app.account.ui.RegistrationHandler.class, new RegistrationEntry(1, Priority.DEFAULT)));
        r_2.v(r_2.q(app.account.ui.RegistrationHandler.class, new RegistrationEntry(2, Priority.DEFAULT)));
        r_2.v(r_2.q(app.account.ui.RegistrationHandler.class, new RegistrationEntry(3, Priority.DEFAULT)));
        r_2.v(r_2.q(app.account.ui.RegistrationHandler.class, new RegistrationEntry(4, Priority.DEFAULT)));
    }

}
