package El;

import java.io.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The lazy value behind h_2, LazyValue and basics.LazyValue: hands the work to kotlin.LazyKt.lazy. The mode may be
 * any of the lazy-mode enums (LazyMode, kotlin.LazyThreadSafetyMode); it is matched by name.
 */
public final class DelegatingLazy implements LazyValue, basics.LazyValue, Serializable {
    private final kotlin.Lazy<Object> delegate;

    public DelegatingLazy(Function0<?> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public DelegatingLazy(Enum<?> mode, Function0<?> initializer) {
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean b() {
        return this.delegate.isInitialized();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
