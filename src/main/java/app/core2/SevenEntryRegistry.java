/*
 * Singleton Adapter. Its static block runs once, on first initialization such as a read of
 * INSTANCE, and passes seven ActionBinding entries keyed by ActionKey.class, each with
 * LoadPolicy.DEFAULT, through r_2.p and then r_2.v in ascending order.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

/**
 * Registers seven bindings, numbered 1 to 7, under ActionKey when the class is first loaded.
 * verify never returns normally.
 */
public final class SevenEntryRegistry implements Adapter {

    /**
     * INSTANCE is assigned before the static block runs, because Java initializes statics in
     * textual order.
     */
    public static final SevenEntryRegistry INSTANCE = new SevenEntryRegistry();

    static {
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(4, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(5, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(6, LoadPolicy.DEFAULT)));
        r_2.v(r_2.p(ActionKey.class, new ActionBinding(7, LoadPolicy.DEFAULT)));
    }

    @Override
    public final void verify(Object obj, Object ctx) {
        // ctx is cast before the throw, so for a null obj a ctx of another type yields
        // ClassCastException rather than the NullPointerException from throw null.
        if (obj == null) {
            AdapterContext context = (AdapterContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
