package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * ProvidableCompositionLocal (androidx.compose.runtime.ProvidableCompositionLocal): a value that
 * composition passes down; this one is static, as staticCompositionLocalOf makes them.
 */
public class P0_2<T> extends ProvidableCompositionLocal<T> {
    public P0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
