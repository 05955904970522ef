/*
 * Singleton Adapter whose static initializer, run after INSTANCE is created, builds three
 * RegistrationEntry values numbered 1 to 3 with Priority.DEFAULT and passes each, paired with
 * RegistrationHandler.class through r_2.q, to r_2.v.
 */
package app.account.ui;

import app.adapters.Adapter;
import app.adapters.AdapterContext;

public final class DefaultTypeRegistryA implements Adapter {

    public static final DefaultTypeRegistryA INSTANCE = new DefaultTypeRegistryA();

    static {
        Class<RegistrationHandler> handlerType1 = RegistrationHandler.class;
        Priority priority1 = Priority.DEFAULT;
        RegistrationEntry entry = new RegistrationEntry(1, priority1);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType1, entry));
        Class<RegistrationHandler> handlerType2 = RegistrationHandler.class;
        Priority priority2 = Priority.DEFAULT;
        RegistrationEntry entry1 = new RegistrationEntry(2, priority2);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType2, entry1));
        Class<RegistrationHandler> handlerType3 = RegistrationHandler.class;
        Priority priority3 = Priority.DEFAULT;
        RegistrationEntry entry2 = new RegistrationEntry(3, priority3);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType3, entry2));
    }

    @Override
    public final void accept(Object value, Object encoderContext) {
        // accept throws for every input: a null value gets the NullPointerException raised by
        // throw null, after encoderContext is cast; any other value gets a ClassCastException.
        if (value == null) {
            AdapterContext context = (AdapterContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
