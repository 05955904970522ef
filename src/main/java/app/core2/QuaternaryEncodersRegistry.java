package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class QuaternaryEncodersRegistry implements Adapter {
    /**
     * Single shared instance, and the class has no instance fields.
     */
    public static final QuaternaryEncodersRegistry INSTANCE = new QuaternaryEncodersRegistry();

    // Field descriptors for tags 1 to 3.
    static {
        // Tags 1 to 3 are built in order with NumberEncoding.DEFAULT, once, during class
        // initialization triggered by the first access to INSTANCE.
        Class<ProtoField> fieldType1 = ProtoField.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType1, new ProtoFieldImpl(1, encoding1)));
        Class<ProtoField> fieldType2 = ProtoField.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ProtoFieldImpl(2, encoding2)));
        Class<ProtoField> fieldType3 = ProtoField.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType3, new ProtoFieldImpl(3, encoding3)));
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
