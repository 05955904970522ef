/*
 * Singleton Adapter like its sibling registries, but its static initializer registers six
 * RegistrationEntry values, numbered 1 to 6, all with Priority.DEFAULT, each paired with
 * RegistrationHandler.class through r_2.q and then passed to r_2.v. Java runs static initializers
 * in textual order, so INSTANCE exists before any entry is built.
 */
package app.account.ui;

import app.adapters.Adapter;
import app.adapters.AdapterContext;

public final class DefaultTypeRegistryB implements Adapter {

    public static final DefaultTypeRegistryB INSTANCE = new DefaultTypeRegistryB();

    static {
        // The six blocks differ only in the number given to RegistrationEntry; adding one means
        // repeating the three lines with the next number.
        Class<RegistrationHandler> handlerType = RegistrationHandler.class;
        Priority priority = Priority.DEFAULT;
        RegistrationEntry entry = new RegistrationEntry(1, priority);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType, entry));
        Class<RegistrationHandler> handlerType1 = RegistrationHandler.class;
        Priority priority1 = Priority.DEFAULT;
        RegistrationEntry entry1 = new RegistrationEntry(2, priority1);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType1, entry1));
        Class<RegistrationHandler> handlerType2 = RegistrationHandler.class;
        Priority priority2 = Priority.DEFAULT;
        RegistrationEntry entry2 = new RegistrationEntry(3, priority2);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType2, entry2));
        Class<RegistrationHandler> handlerType3 = RegistrationHandler.class;
        Priority priority3 = Priority.DEFAULT;
        RegistrationEntry entry3 = new RegistrationEntry(4, priority3);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType3, entry3));
        Class<RegistrationHandler> handlerType4 = RegistrationHandler.class;
        Priority priority4 = Priority.DEFAULT;
        RegistrationEntry entry4 = new RegistrationEntry(5, priority4);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType4, entry4));
        Class<RegistrationHandler> handlerType5 = RegistrationHandler.class;
        Priority priority5 = Priority.DEFAULT;
        RegistrationEntry entry5 = new RegistrationEntry(6, priority5);
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(handlerType5, entry5));
    }

    @Override
    public final void accept(Object value, Object encoderContext) {
        // The cast of encoderContext runs before throw null, so a context of another type fails
        // with ClassCastException instead of NullPointerException; non-null values always get
        // ClassCastException.
        if (value == null) {
            AdapterContext context = (AdapterContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
