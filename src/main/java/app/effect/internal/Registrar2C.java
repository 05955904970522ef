/*
 * Singleton Adapter whose encode always throws; when the class is loaded it hands FieldTag.class
 * with ConverterSlot 1 and then 2 to r, passing each result to v.
 */
package app.effect.internal;

import encoders.Adapter;
import encoders.AdapterContext;

public final class Registrar2C implements Adapter {
    public static final Registrar2C INSTANCE;

    @Override
    public void encode(Object value, Object context) {
        // Even with a null value, a context that is not an AdapterContext fails the cast first
        // with ClassCastException; non-null values go straight to ClassCastException.
        if (value == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Registrar2C instance = new Registrar2C();
        INSTANCE = instance;

        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(1, SignatureType.DEFAULT)));

        androidx.fragment.app.r_2.v(
                androidx.fragment.app.r_2.r(
                        FieldTag.class,
                        new ConverterSlot(2, SignatureType.DEFAULT)));

    }

}
