/*
 * Exposes one shared Adapter instance. At class initialization it builds a binding for each tag
 * from 1 to 8, pairing ActionKey.class with an ActionBinding and passing the pair through r_2.p
 * and then r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class PrimaryEncodersRegistry implements Adapter {
    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the static block
     * below builds any binding.
     */
    public static final PrimaryEncodersRegistry INSTANCE = new PrimaryEncodersRegistry();

    // Field descriptors for tags 1 to 8.
    static {
        // Descriptors are built in tag order from 1 to 8, each with LoadPolicy.DEFAULT. This
        // runs once, during class initialization, which the first access to INSTANCE triggers.
        Class<ActionKey> fieldType1 = ActionKey.class;
        LoadPolicy encoding1 = LoadPolicy.DEFAULT;
        // The tag is ActionBinding's first argument, and it is the only thing that changes from
        // one triple to the next, since each triple uses ActionKey.class and LoadPolicy.DEFAULT.
        // Adding a tag means appending a triple with the next number.
        r_2.v(r_2.p(fieldType1, new ActionBinding(1, encoding1)));
        Class<ActionKey> fieldType2 = ActionKey.class;
        LoadPolicy encoding2 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ActionBinding(2, encoding2)));
        Class<ActionKey> fieldType3 = ActionKey.class;
        LoadPolicy encoding3 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType3, new ActionBinding(3, encoding3)));
        Class<ActionKey> fieldType4 = ActionKey.class;
        LoadPolicy encoding4 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType4, new ActionBinding(4, encoding4)));
        Class<ActionKey> fieldType5 = ActionKey.class;
        LoadPolicy encoding5 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType5, new ActionBinding(5, encoding5)));
        Class<ActionKey> fieldType6 = ActionKey.class;
        LoadPolicy encoding6 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType6, new ActionBinding(6, encoding6)));
        Class<ActionKey> fieldType7 = ActionKey.class;
        LoadPolicy encoding7 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType7, new ActionBinding(7, encoding7)));
        Class<ActionKey> fieldType8 = ActionKey.class;
        LoadPolicy encoding8 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType8, new ActionBinding(8, encoding8)));
    }

    @Override
    public final void encode(Object instance, Object resolver) {
        if (instance == null) {
            AdapterContext context = (AdapterContext) resolver;
            throw null;
        }
        throw new ClassCastException();
    }
}
