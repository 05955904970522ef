package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class TertiaryEncodersRegistry implements Adapter {
    /**
     * Single shared instance, and the class has no instance fields.
     */
    public static final TertiaryEncodersRegistry INSTANCE = new TertiaryEncodersRegistry();

    // Field descriptors for tags 1 and 2.
    static {
        // Tags 1 and 2 are built with NumberEncoding.DEFAULT once, during class initialization.
        Class<ProtoField> fieldType1 = ProtoField.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType1, new ProtoFieldImpl(1, encoding1)));
        Class<ProtoField> fieldType2 = ProtoField.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ProtoFieldImpl(2, encoding2)));
    }

    @Override
    public final void encode(Object instance, Object resolver) {
        if (instance == null) {
            AdapterContext context = (AdapterContext) resolver;
            throw null;
        }
        throw new ClassCastException();
    }
}
