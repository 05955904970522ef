/*
 * Holds the suspended state of SoundstripeRepository.loadPlaylists. When it resumes, it stores the
 * result, sets the top bit of label and calls loadPlaylists again with 0 and itself.
 */
package app.music.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SoundstripeRepository owner;

    public ContinuationStateB(SoundstripeRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaylists(0, this);
    }
}
