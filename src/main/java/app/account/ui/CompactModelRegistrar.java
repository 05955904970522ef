/*
 * Holds one shared Adapter instance. When the class is initialized, its static block passes four
 * RegistrationEntry values through r_2, numbered 1 to 4 and all in DEFAULT mode, each for
 * RegistrationHandler. Its encode never returns normally.
 */
package app.account.ui;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class CompactModelRegistrar implements Adapter {
    public static final CompactModelRegistrar INSTANCE = new CompactModelRegistrar();

    static {
        // These calls run once, when the class is first initialized, for example on first access
        // to INSTANCE, and they go in the order 1 to 4.
        r_2.v(r_2.q(RegistrationHandler.class, new RegistrationEntry(1, EntryMode.DEFAULT)));
        r_2.v(r_2.q(RegistrationHandler.class, new RegistrationEntry(2, EntryMode.DEFAULT)));
        r_2.v(r_2.q(RegistrationHandler.class, new RegistrationEntry(3, EntryMode.DEFAULT)));
        r_2.v(r_2.q(RegistrationHandler.class, new RegistrationEntry(4, EntryMode.DEFAULT)));
    }

    // Every call fails: a null value throws, any other value is rejected.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            AdapterContext adapterContext = (AdapterContext) obj2;
            // throw null raises a NullPointerException. The cast of obj2 before it throws
            // ClassCastException first if obj2 is not null and not an AdapterContext.
            throw null;
        }
        throw new ClassCastException();
    }
}
