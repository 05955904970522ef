/*
 * Singleton Adapter with four slots: every encode call throws, and class loading runs the
 * registration calls a single time.
 */
package app.effect.internal;

import encoders.Adapter;
import encoders.AdapterContext;

public final class Registrar4B implements Adapter {
    public static final Registrar4B INSTANCE;

    @Override
    public void encode(Object value, Object context) {
        // When value is null, the cast of context happens before throw null, so a context of
        // another type gives ClassCastException instead of NullPointerException; non-null values
        // always give ClassCastException.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // INSTANCE is set before the registration calls start; an exception from any of them fails
        // class initialization, and later accesses to Registrar4B then throw NoClassDefFoundError.
        Registrar4B instance = new Registrar4B();
        INSTANCE = instance;

        // Four ConverterSlot entries numbered 1 to 4 are passed through r and v in turn, all keyed
        // by FieldTag with SignatureType.DEFAULT.
        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(1, SignatureType.DEFAULT)));

        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(2, SignatureType.DEFAULT)));

        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(3, SignatureType.DEFAULT)));

        // The final call, for slot 4, runs only after slots 1 to 3 have each gone through r and v.
        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(4, SignatureType.DEFAULT)));

    }

}
