/*
 * One shared adapter, like the extended registries but with three FieldTag slots, numbered 1 to 3
 * with SignatureType.DEFAULT. encode never returns normally.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;

import encoders.Adapter;
import encoders.AdapterContext;

public final class SerializerRegistry implements Adapter {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();
    static {
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
    }

    @Override
    public void encode(Object value, Object receiver) {
        // A null value throws NullPointerException unless the receiver cast fails first. A
        // non-null value throws ClassCastException.
        if (value == null) {
            AdapterContext context = (AdapterContext) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
