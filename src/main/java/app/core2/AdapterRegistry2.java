package app.core2;

public final class AdapterRegistry2 implements ed.ObjectEncoder {
    public static final AdapterRegistry2 INSTANCE = new AdapterRegistry2();

    static {
        // Runs once at class load and builds bindings 1 and 2 for ActionKey with the DEFAULT
        // policy.
        Class<ActionKey> keyClass = ActionKey.class;
        LoadPolicy policy = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(1, policy)));
        Class<ActionKey> keyClass1 = ActionKey.class;
        LoadPolicy policy1 = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass1, new ActionBinding(2, policy1)));
    }

    /**
     * Never returns normally.
     */
    @Override
    public final void a(Object key, Object context) {
        if (key == null) {
            // With a null key, a context that is not an ed.ObjectEncoderContext fails this cast first.
            ed.ObjectEncoderContext adapterContext = (ed.ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
