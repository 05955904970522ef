/*
 * Offers one shared Adapter instance whose class initializer builds bindings for tags 1 and 2,
 * pairing ActionKey.class with an ActionBinding and passing each pair through r_2.p and r_2.v.
 */
package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class TertiaryEncodersRegistry implements Adapter {
    /**
     * Static members initialize in textual order, so INSTANCE is created before either binding.
     */
    public static final TertiaryEncodersRegistry INSTANCE = new TertiaryEncodersRegistry();

    // Field descriptors for tags 1 and 2.
    static {
        // Tags 1 and 2 are built with LoadPolicy.DEFAULT once, during class initialization.
        Class<ActionKey> fieldType1 = ActionKey.class;
        LoadPolicy encoding1 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType1, new ActionBinding(1, encoding1)));
        Class<ActionKey> fieldType2 = ActionKey.class;
        LoadPolicy encoding2 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ActionBinding(2, encoding2)));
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
