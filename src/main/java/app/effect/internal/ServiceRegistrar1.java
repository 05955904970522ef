package app.effect.internal;

/**
 * Registers seven entries under FieldTag.class when the class is first initialised. A static
 * initialiser runs once per class loader.
 */
public final class ServiceRegistrar1 implements ed.ObjectEncoder {
    public static final ServiceRegistrar1 INSTANCE = new ServiceRegistrar1();

    static {
        // Each call pairs FieldTag.class with a ConverterSlot built from an index, here 1 through 7, and
        // SignatureType.DEFAULT.
        Class<FieldTag> serviceKey = FieldTag.class;
        SignatureType policy = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new ConverterSlot(1, policy)));
        Class<FieldTag> serviceKey2 = FieldTag.class;
        SignatureType policy2 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new ConverterSlot(2, policy2)));
        Class<FieldTag> serviceKey3 = FieldTag.class;
        SignatureType policy3 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey3, new ConverterSlot(3, policy3)));
        Class<FieldTag> serviceKey4 = FieldTag.class;
        SignatureType policy4 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey4, new ConverterSlot(4, policy4)));
        Class<FieldTag> serviceKey5 = FieldTag.class;
        SignatureType policy5 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey5, new ConverterSlot(5, policy5)));
        Class<FieldTag> serviceKey6 = FieldTag.class;
        SignatureType policy6 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey6, new ConverterSlot(6, policy6)));
        Class<FieldTag> serviceKey7 = FieldTag.class;
        SignatureType policy7 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey7, new ConverterSlot(7, policy7)));
    }

    /**
     * Every path throws. A non-null obj gives ClassCastException. Otherwise obj2 is cast to ed.ObjectEncoderContext
     * and a NullPointerException follows.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
