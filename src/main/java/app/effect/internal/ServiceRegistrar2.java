package app.effect.internal;

public final class ServiceRegistrar2 implements ed.d_2 {
    public static final ServiceRegistrar2 INSTANCE;

    static {
        // INSTANCE is assigned before the registrations, so it is already non-null while they run.
        ServiceRegistrar2 serviceregistrar2 = new ServiceRegistrar2();
        INSTANCE = serviceregistrar2;
        // Registers only indices 3, 4 and 5, each with B_2.DEFAULT under C_2.class.
        Class<C_2> serviceKey = C_2.class;
        B_2 policy = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey, new z_2(3, policy)));
        Class<C_2> serviceKey2 = C_2.class;
        B_2 policy2 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey2, new z_2(4, policy2)));
        Class<C_2> serviceKey3 = C_2.class;
        B_2 policy3 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey3, new z_2(5, policy3)));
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
