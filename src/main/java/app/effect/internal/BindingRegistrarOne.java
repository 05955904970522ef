package app.effect.internal;

import androidx.fragment.app.r_2;
import ed.d_2;
import ed.e_2;
import app.effect.internal.B_2;
import app.effect.internal.C_2;
import app.effect.internal.z_2;

public final class BindingRegistrarOne implements d_2 {
    public static final BindingRegistrarOne instance = new BindingRegistrarOne();

    static {
        // Runs once at class load, passing tags 1 to 3 for C_2, each with the default key.
        B_2 defaultTypeKey = B_2.DEFAULT;
        r_2.v(r_2.r(C_2.class, new z_2(1, defaultTypeKey)));
        r_2.v(r_2.r(C_2.class, new z_2(2, defaultTypeKey)));
        r_2.v(r_2.r(C_2.class, new z_2(3, defaultTypeKey)));
    }

    @Override // ed.d_2
    public final void a(Object value, Object output) {
        // This never returns: a null value throws NullPointerException after the cast of output,
        // and any other value throws ClassCastException.
        if (value == null) {
            e_2 adapterContext = (e_2) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
