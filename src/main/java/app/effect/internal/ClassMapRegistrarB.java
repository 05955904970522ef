/*
 * Singleton Adapter whose class initialisation passes ConverterSlot tags 1 and 2 with
 * SignatureType.DEFAULT through r_2.r and r_2.v. Its apply method always throws.
 */
package app.effect.internal;

import encoders.Adapter;
import encoders.AdapterContext;

// Builds the field descriptors for tags 1 and 2 when the class is loaded.
public final class ClassMapRegistrarB implements Adapter {
    public static final ClassMapRegistrarB INSTANCE = new ClassMapRegistrarB();

    static {
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
    }

    @Override
    public final void apply(Object value, Object target) {
        if (value == null) {
            // With a null value, NullPointerException follows this cast, which itself fails with
            // ClassCastException for a target that is not an AdapterContext.
            AdapterContext context = (AdapterContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
