/*
 * Singleton encoder whose static initializer sets INSTANCE and then passes four ActionKey
 * bindings, numbered 1 through 4 in order, to r_2.p and r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;

public final class ProtoTypeRegistry implements ed.ObjectEncoder {
    public static final ProtoTypeRegistry INSTANCE;

    static {
        ProtoTypeRegistry instance = new ProtoTypeRegistry();
        INSTANCE = instance;
        // Each reassignment of policy yields LoadPolicy.DEFAULT, so the bindings differ only in
        // number.
        LoadPolicy policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, policy)));
    }

    /**
     * Every call throws: throw null for a null value, ClassCastException for any other.
     */
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            ed.ObjectEncoderContext ctx = (ed.ObjectEncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
