/*
 * Keeps a single shared adapter. Its class initialiser creates five FieldTag slots, 1 through 5,
 * all using SignatureType.DEFAULT, and encode always ends by throwing.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;

import encoders.Adapter;
import encoders.AdapterContext;

public final class ExtendedSerializerSet implements Adapter {
    public static final ExtendedSerializerSet INSTANCE = new ExtendedSerializerSet();
    static {
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(4, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(5, SignatureType.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object receiver) {
        // With a null value the receiver cast runs first, then NullPointerException is thrown. A
        // non-null value throws ClassCastException directly.
        if (value == null) {
            AdapterContext context = (AdapterContext) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
