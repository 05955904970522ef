/*
 * Singleton Adapter. Its static block runs once when the class is initialised and passes nine
 * ConverterSlot entries, numbered 1 to 9 and each with SignatureType.DEFAULT, through r_2.r with
 * FieldTag.class and then through r_2.v, in ascending order.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class NonupleTypeRegistry implements Adapter {
    public static final NonupleTypeRegistry INSTANCE = new NonupleTypeRegistry();

    static {
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(4, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(5, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(6, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(7, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(8, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(9, SignatureType.DEFAULT)));
    }

    @Override
    public void apply(Object value, Object ctx) {
        if (value == null) {
            AdapterContext adapterCtx = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
