/*
 * Registers an ActionKey binding built from 1 and LoadPolicy.DEFAULT when the class loads; encode
 * accepts no input, throwing NullPointerException for a null action and ClassCastException
 * otherwise.
 */
package app.core2;

import androidx.fragment.app.r_2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class SecondStateRegistrar implements Adapter {
    public static final SecondStateRegistrar INSTANCE = new SecondStateRegistrar();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object action, Object context) {
        if (action == null) {
            AdapterContext adapterContext = (AdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
