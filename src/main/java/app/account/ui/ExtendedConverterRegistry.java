/*
 * Singleton adapter whose class initializer registers six RegistrationEntry values for
 * RegistrationHandler, numbered 1 to 6, all at DEFAULT priority, through the r_2 helpers. bind
 * never completes normally.
 */
package app.account.ui;

import app.adapter.Adapter;

public final class ExtendedConverterRegistry implements Adapter {
    public static final ExtendedConverterRegistry INSTANCE = new ExtendedConverterRegistry();

    static {
        Class<RegistrationHandler> type = RegistrationHandler.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(1, Priority.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(2, Priority.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(3, Priority.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(4, Priority.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(5, Priority.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(type, new RegistrationEntry(6, Priority.DEFAULT)));
    }

    @Override
    public final void bind(Object container, Object context) {
        // A null container raises NullPointerException, and any other container raises
        // ClassCastException, so no call to bind succeeds.
        if (container == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
