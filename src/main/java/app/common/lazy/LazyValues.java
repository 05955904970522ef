package app.common.lazy;

import kotlin.Lazy;

/** getValue: the value of a lazy property (kotlin.LazyKt.getValue, the delegate's read). */
public final class LazyValues {
    private LazyValues() {
    }

    public static Object getValue(Object lazy, Object property) {
        return ((Lazy) lazy).getValue();
    }
}
