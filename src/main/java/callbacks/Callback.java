package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback: a Kotlin function of one argument that can also be called as
 * {@code call}.
 */
public interface Callback extends Function1 {
    @Override
    Object invoke(Object value);

    default Object call(Object value) {
        return invoke(value);
    }
}
