/*
 * Keeps one shared encoder whose static block runs once when the class loads, pairing
 * ActionKey.class with ActionBinding numbers 1 through 6 through r_2.p and passing each result to
 * r_2.v.
 */
package app.core2;

public final class ConverterRegistry6 implements ed.ObjectEncoder {
    public static final ConverterRegistry6 INSTANCE = new ConverterRegistry6();

    static {
        Class cls = ActionKey.class;
        // All six bindings share this single DEFAULT policy, so the registrations differ only in
        // their number.
        LoadPolicy policy = LoadPolicy.DEFAULT;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls, new ActionBinding(1, policy)));
        Class cls2 = ActionKey.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls2, new ActionBinding(2, policy)));
        Class cls3 = ActionKey.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls3, new ActionBinding(3, policy)));
        Class cls4 = ActionKey.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls4, new ActionBinding(4, policy)));
        Class cls5 = ActionKey.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls5, new ActionBinding(5, policy)));
        Class cls6 = ActionKey.class;
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(cls6, new ActionBinding(6, policy)));
    }

    /**
     * Every path throws: a null value ends in throw null, which raises NullPointerException, and
     * any other value raises ClassCastException.
     */
    @Override
    public final void a(Object value, Object options) {
        if (value == null) {
            ed.ObjectEncoderContext context = (ed.ObjectEncoderContext) options;
            throw null;
        }

        throw new ClassCastException();
    }
}
