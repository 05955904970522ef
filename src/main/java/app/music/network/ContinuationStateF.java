/*
 * Holds the suspended state of SoundstripeRepository.loadSongsByCategory. When it resumes, it
 * stores the result, sets the top bit of label and calls loadSongsByCategory again with null, 0
 * and itself.
 */
package app.music.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateF extends ContinuationImpl {
    public Object lastValue;
    public int label;
    public final SoundstripeRepository owner;
    public SoundstripeRepository state;

    public ContinuationStateF(SoundstripeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSongsByCategory(null, 0, this);
    }
}
