/*
 * Creates the shared INSTANCE and, during class initialisation, registers ConverterSlot entries
 * for FieldTag.class through r_2.r and r_2.v. The encoder method a throws on every call:
 * ClassCastException for a non-null obj and NullPointerException otherwise.
 */
package app.effect.internal;

public final class ServiceRegistrar7 implements ed.ObjectEncoder {
    public static final ServiceRegistrar7 INSTANCE;

    static {
        ServiceRegistrar7 serviceregistrar7 = new ServiceRegistrar7();
        INSTANCE = serviceregistrar7;
        // Registers only indices 1 and 2, each with SignatureType.DEFAULT.
        Class<FieldTag> serviceKey = FieldTag.class;
        SignatureType policy = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new ConverterSlot(1, policy)));
        Class<FieldTag> serviceKey2 = FieldTag.class;
        SignatureType policy2 = SignatureType.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new ConverterSlot(2, policy2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            // A wrongly typed obj2 fails at this cast with ClassCastException.
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
