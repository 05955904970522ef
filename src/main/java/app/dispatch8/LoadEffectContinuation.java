/*
 * Keeps the state of a suspended RemoteEffectsSource.loadEffect call between resumptions. This is
 * the saved value, the effect, a step label and the delivered result, together with the source to
 * call back into.
 */
package app.dispatch8;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

public final class LoadEffectContinuation extends Ll.c_2 {
    public Object savedValue;
    public ArEffect effect;
    public int label;
    public Object result;
    public final RemoteEffectsSource source;

    public LoadEffectContinuation(RemoteEffectsSource remoteEffectsSource, Ll.c_2 continuation) {
        super(continuation);
        this.source = remoteEffectsSource;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Only the top bit of label is set and the lower bits are kept, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadEffect(null, this);
    }
}
