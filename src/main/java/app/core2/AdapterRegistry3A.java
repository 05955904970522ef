package app.core2;

public final class AdapterRegistry3A implements ed.d_2 {
    public static final AdapterRegistry3A INSTANCE = new AdapterRegistry3A();

    static {
        // Runs once at class load and builds bindings 1, 2 and 3 for ServiceKey with the DEFAULT
        // policy.
        Class<ServiceKey> keyClass = ServiceKey.class;
        r0_2 policy = r0_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new Binding(1, policy)));
        Class<ServiceKey> keyClass1 = ServiceKey.class;
        r0_2 policy1 = r0_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass1, new Binding(2, policy1)));
        Class<ServiceKey> keyClass2 = ServiceKey.class;
        r0_2 policy2 = r0_2.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass2, new Binding(3, policy2)));
    }

    /**
     * Never returns normally.
     */
    @Override
    public final void a(Object key, Object context) {
        if (key == null) {
            // With a null key, a context that is not an ed.e_2 throws ClassCastException here.
            ed.e_2 adapterContext = (ed.e_2) context;
            throw null;
        }
        // Any non-null key ends here.
        throw new ClassCastException();
    }
}
