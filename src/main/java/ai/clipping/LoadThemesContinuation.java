/*
 * Continuation frame for PrireNixManager.applyRecommendedSoundChanges: on resumption it keeps the
 * result, sets the top bit of label and calls that method again with itself.
 */
package ai.clipping;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadThemesContinuation extends ContinuationImpl {
    public int label;
    public final PrireNixManager manager;
    public Object result;
    public PrireNixManager savedManager;

    public LoadThemesContinuation(PrireNixManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.applyRecommendedSoundChanges(this);
    }
}
