package app.core2;

import androidx.fragment.app.r_2;
import encoding.Adapter;
import encoding.AdapterContext;

public final class QuaternaryEncodersRegistry implements Adapter {
    /**
     * Single shared instance, and the class has no instance fields.
     */
    public static final QuaternaryEncodersRegistry INSTANCE = new QuaternaryEncodersRegistry();

    // Field descriptors for tags 1 to 3.
    static {
        // Tags 1 to 3 are built in order with LoadPolicy.DEFAULT, once, during class
        // initialization triggered by the first access to INSTANCE.
        Class<ActionKey> fieldType1 = ActionKey.class;
        LoadPolicy encoding1 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType1, new ActionBinding(1, encoding1)));
        Class<ActionKey> fieldType2 = ActionKey.class;
        LoadPolicy encoding2 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType2, new ActionBinding(2, encoding2)));
        Class<ActionKey> fieldType3 = ActionKey.class;
        LoadPolicy encoding3 = LoadPolicy.DEFAULT;
        r_2.v(r_2.p(fieldType3, new ActionBinding(3, encoding3)));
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
