/*
 * Singleton Adapter whose class initialisation passes ConverterSlot tags 1 to 4, each with
 * SignatureType.DEFAULT, through r_2.r with FieldTag.class and then r_2.v. Its apply method never
 * returns normally.
 */
package app.effect.internal;

import encoders.Adapter;
import encoders.AdapterContext;

// Builds the field descriptors for tags 1 to 4 when the class is loaded.
public final class ClassMapRegistrarC implements Adapter {
    public static final ClassMapRegistrarC INSTANCE = new ClassMapRegistrarC();

    static {
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(4, SignatureType.DEFAULT)));
    }

    @Override
    public final void apply(Object value, Object target) {
        if (value == null) {
            // A null value throws NullPointerException, but only after this cast, so a target that
            // is not an AdapterContext ends in ClassCastException instead.
            AdapterContext context = (AdapterContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
