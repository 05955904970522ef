/*
 * Holds the suspended state of SoundstripeRepository.loadHome. When it resumes, it stores the
 * incoming result, sets the top bit of label and calls loadHome again, passing itself as the
 * continuation.
 */
package app.music.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateA extends ContinuationImpl {
    public Object lastValue;
    public int label;
    public final SoundstripeRepository owner;
    public Object state;

    public ContinuationStateA(SoundstripeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHome(this);
    }
}
