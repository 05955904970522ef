/*
 * Singleton encoder whose static initializer sets INSTANCE and then passes one ActionBinding,
 * number 1 with LoadPolicy.DEFAULT, keyed to ActionKey through r_2.p and r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;

public final class DefaultProtoRegistry implements ed.ObjectEncoder {
    public static final DefaultProtoRegistry INSTANCE;

    static {
        DefaultProtoRegistry instance = new DefaultProtoRegistry();
        INSTANCE = instance;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
    }

    /**
     * Every call throws: a null value reaches throw null, a NullPointerException, and any other
     * value gets ClassCastException.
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
