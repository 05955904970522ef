/*
 * Singleton Adapter whose encode never returns normally; its static initializer passes
 * FieldTag.class with ConverterSlot 1, then 2, through r and then v.
 */
package app.effect.internal;

import encoders.Adapter;
import encoders.AdapterContext;

public final class Registrar2A implements Adapter {
    public static final Registrar2A INSTANCE;

    @Override
    public void encode(Object value, Object context) {
        // A null value throws NullPointerException, unless the cast first fails with
        // ClassCastException because context is not an AdapterContext; any other value throws
        // ClassCastException.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Registrar2A instance = new Registrar2A();
        INSTANCE = instance;

        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(1, SignatureType.DEFAULT)));

        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(
                FieldTag.class,
                new ConverterSlot(2, SignatureType.DEFAULT)));

    }

}
