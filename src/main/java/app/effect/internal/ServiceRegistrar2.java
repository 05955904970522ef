/*
 * Creates the INSTANCE singleton during class initialisation, then registers ConverterSlot entries
 * under FieldTag.class by passing each r_2.r result to r_2.v. Its encoder method a never returns
 * normally: a non-null obj throws ClassCastException, and a null one leads to
 * NullPointerException.
 */
package app.effect.internal;

public final class ServiceRegistrar2 implements ed.ObjectEncoder {
    public static final ServiceRegistrar2 INSTANCE;

    static {
        ServiceRegistrar2 serviceregistrar2 = new ServiceRegistrar2();
        INSTANCE = serviceregistrar2;
        // Registers only indices 3, 4 and 5, each with SignatureType.DEFAULT under FieldTag.class.
        Class<FieldTag> serviceKey = FieldTag.class;
        SignatureType policy = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new ConverterSlot(3, policy)));
        Class<FieldTag> serviceKey2 = FieldTag.class;
        SignatureType policy2 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new ConverterSlot(4, policy2)));
        Class<FieldTag> serviceKey3 = FieldTag.class;
        SignatureType policy3 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey3, new ConverterSlot(5, policy3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            // The cast still runs for a null obj, so an obj2 of another type fails with
            // ClassCastException first.
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
