package app.core2;

public final class AdapterRegistry3C implements ed.ObjectEncoder {
    public static final AdapterRegistry3C INSTANCE = new AdapterRegistry3C();

    static {
        // Runs once at class load and builds bindings 1, 2 and 3 for ActionKey with the DEFAULT
        // policy.
        Class<ActionKey> keyClass = ActionKey.class;
        LoadPolicy policy = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(1, policy)));
        Class<ActionKey> keyClass1 = ActionKey.class;
        LoadPolicy policy1 = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass1, new ActionBinding(2, policy1)));
        Class<ActionKey> keyClass2 = ActionKey.class;
        LoadPolicy policy2 = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass2, new ActionBinding(3, policy2)));
    }

    /**
     * Never returns normally.
     */
    @Override
    public final void a(Object key, Object context) {
        if (key == null) {
            // With a null key, a context that is not an ed.ObjectEncoderContext throws ClassCastException here.
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) context;
            throw null;
        }
        // Any non-null key ends here.
        throw new ClassCastException();
    }
}
