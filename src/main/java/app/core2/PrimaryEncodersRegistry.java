package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class PrimaryEncodersRegistry implements Adapter {
    /**
     * Single shared instance, and the class has no instance fields.
     */
    public static final PrimaryEncodersRegistry INSTANCE = new PrimaryEncodersRegistry();

    // Field descriptors for tags 1 to 8.
    static {
        // Descriptors are built in tag order from 1 to 8, each with NumberEncoding.DEFAULT. This
        // runs once, during class initialization, which the first access to INSTANCE triggers.
        Class<ProtoField> fieldType1 = ProtoField.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType1, new ProtoFieldImpl(1, encoding1)));
        Class<ProtoField> fieldType2 = ProtoField.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ProtoFieldImpl(2, encoding2)));
        Class<ProtoField> fieldType3 = ProtoField.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType3, new ProtoFieldImpl(3, encoding3)));
        Class<ProtoField> fieldType4 = ProtoField.class;
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType4, new ProtoFieldImpl(4, encoding4)));
        Class<ProtoField> fieldType5 = ProtoField.class;
        NumberEncoding encoding5 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType5, new ProtoFieldImpl(5, encoding5)));
        Class<ProtoField> fieldType6 = ProtoField.class;
        NumberEncoding encoding6 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType6, new ProtoFieldImpl(6, encoding6)));
        Class<ProtoField> fieldType7 = ProtoField.class;
        NumberEncoding encoding7 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType7, new ProtoFieldImpl(7, encoding7)));
        Class<ProtoField> fieldType8 = ProtoField.class;
        NumberEncoding encoding8 = NumberEncoding.DEFAULT;
        r_2.v(r_2.p(fieldType8, new ProtoFieldImpl(8, encoding8)));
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
