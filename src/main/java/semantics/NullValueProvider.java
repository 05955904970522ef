package semantics;

import kotlin.jvm.functions.Function0;

/** The default of a semantics lookup that has no value: null. */
public final class NullValueProvider implements Function0 {
    public static final NullValueProvider INSTANCE = new NullValueProvider();

    private NullValueProvider() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
