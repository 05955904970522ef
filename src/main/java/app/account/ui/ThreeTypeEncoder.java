/*
 * Same shape as SevenTypeEncoder, but its static block makes three calls, with a_2 numbered 1 to
 * 3.
 */
package app.account.ui;

import app.account.ui.a_2;
import app.account.ui.c_2;
import app.account.ui.d_2;

public final class ThreeTypeEncoder implements ed.ObjectEncoder {
    public static final ThreeTypeEncoder INSTANCE = new ThreeTypeEncoder();

    static {
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(d_2.class, new a_2(1, c_2.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(d_2.class, new a_2(2, c_2.DEFAULT)));
        androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.q(d_2.class, new a_2(3, c_2.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every value is rejected: null with a NullPointerException, anything else with a ClassCastException.
        if (obj == null) {
            // The cast runs first, so a null obj paired with an obj2 of another type fails here
            // with ClassCastException.
            ed.ObjectEncoderContext context = (ed.ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
