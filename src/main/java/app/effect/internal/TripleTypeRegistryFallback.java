/*
 * Singleton Adapter. Its static block runs once when the class is initialised and passes three
 * ConverterSlot entries, numbered 1 to 3 with SignatureType.DEFAULT, through r_2.r with
 * FieldTag.class and then through r_2.v.
 */
package app.effect.internal;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class TripleTypeRegistryFallback implements Adapter {
    public static final TripleTypeRegistryFallback INSTANCE = new TripleTypeRegistryFallback();

    static {
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(1, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(2, SignatureType.DEFAULT)));
        r_2.v(r_2.r(FieldTag.class, new ConverterSlot(3, SignatureType.DEFAULT)));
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
