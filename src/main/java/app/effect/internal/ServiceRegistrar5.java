package app.effect.internal;

public final class ServiceRegistrar5 implements ed.d_2 {
    public static final ServiceRegistrar5 INSTANCE;

    static {
        // INSTANCE is assigned before the registrations, so it is already non-null while they run.
        ServiceRegistrar5 serviceregistrar5 = new ServiceRegistrar5();
        INSTANCE = serviceregistrar5;
        // Registers indices 1 through 5, each pairing C_2.class with a z_2 built from B_2.DEFAULT.
        Class<C_2> serviceKey = C_2.class;
        B_2 policy = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new z_2(1, policy)));
        Class<C_2> serviceKey2 = C_2.class;
        B_2 policy2 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new z_2(2, policy2)));
        Class<C_2> serviceKey3 = C_2.class;
        B_2 policy3 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey3, new z_2(3, policy3)));
        Class<C_2> serviceKey4 = C_2.class;
        B_2 policy4 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey4, new z_2(4, policy4)));
        Class<C_2> serviceKey5 = C_2.class;
        B_2 policy5 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey5, new z_2(5, policy5)));
    }

    /**
     * Always throws: ClassCastException for a non-null obj, NullPointerException otherwise.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            ed.e_2 adapterContext = (ed.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
