/*
 * Holds the suspended state of SoundstripeRepository.loadTracks. When it resumes, it stores the
 * result, sets the top bit of label and calls loadTracks again with null, null, 0 and itself.
 */
package app.music.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateD extends ContinuationImpl {
    public Object lastValue;
    public int label;
    public final SoundstripeRepository owner;
    public SoundstripeRepository state;

    public ContinuationStateD(SoundstripeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTracks(null, null, 0, this);
    }
}
