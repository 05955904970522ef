/*
 * Loading the class passes one RegistrationEntry (number 1, Priority.DEFAULT), paired with
 * RegistrationHandler, through r_2.q and then r_2.v; register on INSTANCE always throws.
 */
package app.account.ui;

import androidx.fragment.app.r_2;

public final class SingleEntryRegistrar implements encoding.Adapter {

    public static final app.account.ui.SingleEntryRegistrar INSTANCE = new app.account.ui.SingleEntryRegistrar();

    @Override
    public final void register(Object handler, Object registry) {
        // Null handler: NullPointerException after the registry cast; any other handler:
        // ClassCastException.
        if (handler == null) {
            encoding.AdapterContext ctx = (encoding.AdapterContext) registry;
            throw null;
        }
        throw new ClassCastException();
    }

    static
    {
        r_2.v(r_2.q(app.account.ui.RegistrationHandler.class, new RegistrationEntry(1, Priority.DEFAULT)));
    }

}
