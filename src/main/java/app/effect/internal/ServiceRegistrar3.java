/*
 * Sets up a shared INSTANCE and, while the class initialises, hands ConverterSlot registrations
 * for FieldTag.class to r_2.r and then to r_2.v. The encoder method a throws on every call:
 * ClassCastException for a non-null obj, NullPointerException otherwise.
 */
package app.effect.internal;

public final class ServiceRegistrar3 implements ed.ObjectEncoder {
    public static final ServiceRegistrar3 INSTANCE;

    static {
        // If a registration throws, initialisation fails with ExceptionInInitializerError, and
        // later uses of the class raise NoClassDefFoundError.
        ServiceRegistrar3 serviceregistrar3 = new ServiceRegistrar3();
        INSTANCE = serviceregistrar3;
        // Registers indices 1, 2 and 3, each with SignatureType.DEFAULT under FieldTag.class.
        Class<FieldTag> serviceKey = FieldTag.class;
        SignatureType policy = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new ConverterSlot(1, policy)));
        Class<FieldTag> serviceKey2 = FieldTag.class;
        SignatureType policy2 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new ConverterSlot(2, policy2)));
        Class<FieldTag> serviceKey3 = FieldTag.class;
        SignatureType policy3 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey3, new ConverterSlot(3, policy3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
