package app.prirenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PrireNixDataSource.checkLicense: result holds the resumed value, and
 * label holds the resume point plus the flag bit.
 */
public final class ClippingContinuation extends ContinuationImpl {
    public final PrireNixDataSource outer;
    public Object result;
    public int label;

    public ClippingContinuation(PrireNixDataSource prireNixDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.outer = prireNixDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkLicense(this);
    }
}
