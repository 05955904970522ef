package app.effect.internal;

/**
 * Registers seven entries under C_2.class when the class is first initialised. A static
 * initialiser runs once per class loader.
 */
public final class ServiceRegistrar1 implements ed.d_2 {
    public static final ServiceRegistrar1 INSTANCE = new ServiceRegistrar1();

    static {
        // Each call pairs C_2.class with a z_2 built from an index, here 1 through 7, and
        // B_2.DEFAULT.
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
        Class<C_2> serviceKey6 = C_2.class;
        B_2 policy6 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey6, new z_2(6, policy6)));
        Class<C_2> serviceKey7 = C_2.class;
        B_2 policy7 = B_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.r(serviceKey7, new z_2(7, policy7)));
    }

    /**
     * Every path throws. A non-null obj gives ClassCastException. Otherwise obj2 is cast to ed.e_2
     * and a NullPointerException follows.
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
