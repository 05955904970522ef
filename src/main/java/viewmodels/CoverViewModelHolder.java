package viewmodels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of the cover screen's view model (kind 1): invoke gives target, the fragment
 * whose view-model store holds the model.
 */
public final class CoverViewModelHolder extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object target;

    public CoverViewModelHolder(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target;
    }
}
