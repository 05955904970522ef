/*
 * Provides one shared Adapter in INSTANCE. Its static initializer runs once, when the class is
 * initialized, and pairs RegistrationHandler.class with RegistrationEntry ids 1, 2 and 3, all at
 * Priority.DEFAULT, passing each r_2.q result straight to r_2.v.
 */
package app.account.ui;

import adapter.Adapter;
import adapter.AdapterContext;

public final class BindingRegistryOne implements Adapter {
    public static final BindingRegistryOne INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally. With a null obj it casts obj2 to AdapterContext, which
        // fails for any other non-null type, and then throw null raises NullPointerException; any
        // other obj gets ClassCastException.
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<RegistrationHandler> cls = RegistrationHandler.class;
        INSTANCE = new BindingRegistryOne();
        Priority priority = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls, new RegistrationEntry(1, priority)));
        Class<RegistrationHandler> cls2 = RegistrationHandler.class;
        Priority priority2 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls2, new RegistrationEntry(2, priority2)));
        Class<RegistrationHandler> cls3 = RegistrationHandler.class;
        Priority priority3 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls3, new RegistrationEntry(3, priority3)));
    }
}
