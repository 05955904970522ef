/*
 * Singleton encoder whose static initializer sets INSTANCE before passing three ActionKey
 * bindings, numbered 1, 2 and 3 with LoadPolicy.DEFAULT, to r_2.p and r_2.v in order.
 */
package app.core2;

import androidx.fragment.app.r_2;

public final class TripleProtoRegistryAlt implements ed.ObjectEncoder {
    public static final TripleProtoRegistryAlt INSTANCE;

    static {
        TripleProtoRegistryAlt instance = new TripleProtoRegistryAlt();
        INSTANCE = instance;
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, app.core2.LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, app.core2.LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, app.core2.LoadPolicy.DEFAULT)));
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
