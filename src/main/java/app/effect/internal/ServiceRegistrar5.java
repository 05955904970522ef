/*
 * Registers ConverterSlot entries under FieldTag.class during class initialisation, feeding each
 * r_2.r result to r_2.v after creating the shared INSTANCE. Touching the class, for example by
 * reading INSTANCE, triggers them once per class loader. The encoder method a never returns
 * normally: a non-null obj throws ClassCastException, and a null one NullPointerException.
 */
package app.effect.internal;

public final class ServiceRegistrar5 implements ed.ObjectEncoder {
    public static final ServiceRegistrar5 INSTANCE;

    static {
        ServiceRegistrar5 serviceregistrar5 = new ServiceRegistrar5();
        INSTANCE = serviceregistrar5;
        // Registers indices 1 through 5, each pairing FieldTag.class with a ConverterSlot built from SignatureType.DEFAULT.
        Class<FieldTag> serviceKey = FieldTag.class;
        SignatureType policy = SignatureType.DEFAULT;
        // A throw here fails class initialisation, and each later use of the class then raises
        // NoClassDefFoundError.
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
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            // The cast runs even for a null obj, so a wrongly typed obj2 raises ClassCastException
            // first.
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
