/*
 * Keeps the state of a suspended RemoteEffectsSource.loadEffects call across resumptions. This is
 * a saved source, a saved value and an iterator, plus the label and result that t writes.
 */
package app.dispatch8;

import java.util.Iterator;

public final class PrepareEffectsContinuation extends Ll.c_2 {
    public RemoteEffectsSource savedSource;
    public Object savedValue;
    public Iterator iterator;
    public int label;
    public Object result;
    public final RemoteEffectsSource source;

    public PrepareEffectsContinuation(RemoteEffectsSource remoteEffectsSource, Ll.c_2 continuation) {
        super(continuation);
        this.source = remoteEffectsSource;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.loadEffects(this);
    }
}
