/*
 * Keeps one shared adapter whose class initializer passes six ActionBinding values, numbered 1 to
 * 6 with LoadPolicy.DEFAULT, through r_2; apply never returns normally.
 */
package app.core2;

import androidx.fragment.app.r_2;
import ed.Adapter;
import ed.AdapterContext;

public final class TypeAdapterRegistry2 implements Adapter {
    public static final TypeAdapterRegistry2 INSTANCE = new TypeAdapterRegistry2();

    static {
        // Runs once, when the class is first initialized, such as on first access to INSTANCE.
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(6, LoadPolicy.DEFAULT)));
    }

    @Override
    public void apply(Object accessor, Object scope) {
        if (accessor == null) {
            // Only the cast of the scope is checked; this path always throws.
            final AdapterContext adapterContext = (AdapterContext) scope;
            // throw null raises NullPointerException, but a non-null scope that is not an
            // AdapterContext fails the cast first with ClassCastException.
            throw null;
        }

        throw new ClassCastException();
    }
}
