/*
 * Singleton Adapter. Its static block passes two ConverterSlot entries, numbered 1 and 2 with
 * SignatureType.DEFAULT, through r_2.r with FieldTag.class and then through r_2.v.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class PairTypeRegistry implements Adapter {
    public static final PairTypeRegistry INSTANCE = new PairTypeRegistry();

    static {
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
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
