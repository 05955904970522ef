/*
 * Holds one shared ValueEncoder, INSTANCE, created during class initialization. After that
 * assignment, the initializer passes FieldTag.class three times through
 * androidx.fragment.app.r_2.r and then r_2.v, with ConverterSlot numbers 1 to 3 under
 * SignatureType.DEFAULT.
 */
package app.effect.internal;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class TripleTypeRegistrar implements ValueEncoder {
    public static final TripleTypeRegistrar INSTANCE;

    static {
        TripleTypeRegistrar tripleTypeRegistrar = new TripleTypeRegistrar();
        INSTANCE = tripleTypeRegistrar;
        // Slot numbers run 1 to 3 in ascending order, one r and v call pair per slot.
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
    }

    // Always fails: a null value with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object tag, Object context) {
        if (tag == null) {
            // The cast runs only for a null value, so a context of another type throws
            // ClassCastException here.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
