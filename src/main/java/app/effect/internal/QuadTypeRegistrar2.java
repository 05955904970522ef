/*
 * Holds a single shared ValueEncoder, INSTANCE, built during class initialization. Once it is
 * assigned, FieldTag.class goes through androidx.fragment.app.r_2.r and then r_2.v four times,
 * with ConverterSlot numbers 1, 2, 3 and 4, each using SignatureType.DEFAULT.
 */
package app.effect.internal;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class QuadTypeRegistrar2 implements ValueEncoder {
    public static final QuadTypeRegistrar2 INSTANCE;

    static {
        QuadTypeRegistrar2 quadTypeRegistrar2 = new QuadTypeRegistrar2();
        INSTANCE = quadTypeRegistrar2;
        // Slots are numbered 1 to 4 in ascending order, and each gets its own r and v call pair.
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(FieldTag.class, new ConverterSlot(4, SignatureType.DEFAULT)));
    }

    // Always fails: a null value with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object tag, Object context) {
        if (tag == null) {
            // This cast happens only on the null branch; a non-EncoderContext context throws
            // ClassCastException before the throw.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
