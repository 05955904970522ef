/*
 * Singleton encoder whose static initializer sets INSTANCE first, then builds six ActionKey
 * bindings numbered 1 through 6 and hands each to r_2.p and r_2.v in ascending order.
 */
package app.core2;

import androidx.fragment.app.r_2;

public final class SixProtoRegistry implements ed.ObjectEncoder {
    public static final SixProtoRegistry INSTANCE;

    static {
        SixProtoRegistry instance = new SixProtoRegistry();
        INSTANCE = instance;
        // policy is reassigned before each binding but always to LoadPolicy.DEFAULT, so the six
        // bindings differ only in their number.
        LoadPolicy policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, policy)));
        policy = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(6, policy)));
    }

    /**
     * Every call throws: NullPointerException from throw null when value is null,
     * ClassCastException for any other value.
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
