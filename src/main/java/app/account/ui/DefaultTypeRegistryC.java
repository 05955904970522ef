/*
 * Singleton Adapter whose static initializer registers one RegistrationEntry, number 1 with
 * Priority.DEFAULT, paired with RegistrationHandler.class through r_2.q and passed to r_2.v;
 * accept throws for every value, as in the other registries.
 */
package app.account.ui;

import app.adapters.Adapter;
import app.adapters.AdapterContext;

public final class DefaultTypeRegistryC implements Adapter {

    public static final DefaultTypeRegistryC INSTANCE = new DefaultTypeRegistryC();

    static {
        Class<RegistrationHandler> handlerType = RegistrationHandler.class;
        Priority priority = Priority.DEFAULT;
        RegistrationEntry entry = new RegistrationEntry(1, priority);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType, entry));
    }

    @Override
    public final void accept(Object value, Object encoderContext) {
        if (value == null) {
            AdapterContext context = (AdapterContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
