/*
 * Provides one shared Adapter in INSTANCE. Its static initializer runs once, when the class is
 * initialized, and pairs RegistrationHandler.class with six RegistrationEntry objects numbered 1
 * to 6 in ascending order, each at Priority.DEFAULT. Each r_2.q result is passed straight to
 * r_2.v, so the six calls happen in that order.
 */
package app.account.ui;

import adapter.Adapter;
import adapter.AdapterContext;

public final class BindingRegistryTwo implements Adapter {
    public static final BindingRegistryTwo INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally. A null obj casts obj2 to AdapterContext, which fails for
        // other non-null types, and then throw null raises NullPointerException; any other obj
        // gets ClassCastException.
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<RegistrationHandler> cls = RegistrationHandler.class;
        // INSTANCE is assigned before any entry is built, so it already holds the instance while
        // the r_2 calls run.
        INSTANCE = new BindingRegistryTwo();
        Priority priority = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls, new RegistrationEntry(1, priority)));
        Class<RegistrationHandler> cls2 = RegistrationHandler.class;
        Priority priority2 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls2, new RegistrationEntry(2, priority2)));
        Class<RegistrationHandler> cls3 = RegistrationHandler.class;
        Priority priority3 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls3, new RegistrationEntry(3, priority3)));
        Class<RegistrationHandler> cls4 = RegistrationHandler.class;
        Priority priority4 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls4, new RegistrationEntry(4, priority4)));
        Class<RegistrationHandler> cls5 = RegistrationHandler.class;
        Priority priority5 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls5, new RegistrationEntry(5, priority5)));
        Class<RegistrationHandler> cls6 = RegistrationHandler.class;
        Priority priority6 = Priority.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(cls6, new RegistrationEntry(6, priority6)));
    }
}
