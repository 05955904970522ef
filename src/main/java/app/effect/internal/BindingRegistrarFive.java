/*
 * Declares a stateless ObjectEncoder singleton whose static initializer builds ConverterSlot
 * entries for FieldTag and hands each through r_2.r and then r_2.v.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;
import ed.ObjectEncoder;
import ed.ObjectEncoderContext;
import app.effect.internal.SignatureType;
import app.effect.internal.FieldTag;
import app.effect.internal.ConverterSlot;

public final class BindingRegistrarFive implements ObjectEncoder {
    /**
     * Shared instance; the class holds no per-instance fields.
     */
    public static final BindingRegistrarFive instance = new BindingRegistrarFive();

    static {
        // Runs once at class load, passing tags 1 to 5 for FieldTag, each with the default key, two
        // more than BindingRegistrarOne.
        SignatureType defaultTypeKey = SignatureType.DEFAULT;
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, defaultTypeKey)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, defaultTypeKey)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(3, defaultTypeKey)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(4, defaultTypeKey)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(5, defaultTypeKey)));
    }

    @Override // ed.ObjectEncoder
    public final void a(Object value, Object output) {
        // Every call ends in an exception. A null value has output cast to ObjectEncoderContext,
        // and then throw null raises NullPointerException. Any other value raises
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext adapterContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
