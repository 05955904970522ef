package app.common.owner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of a screen's view model: invoke gives target, the fragment whose activity's
 * view-model store the view model lives in. kind tells the screen it was made for.
 */
public class OwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProducer(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target;
    }
}
