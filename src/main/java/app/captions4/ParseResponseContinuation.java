/*
 * Suspension frame for CaptionsProcessor2.extractAudioFromVideo with a url field. On resume it
 * records the value, sets the sign bit of label and re-enters that method with a null argument and
 * this frame.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseResponseContinuation extends ContinuationImpl {
    public final CaptionsProcessor2 repository;
    public Object result;

    public int label;
    public String url;

    public ParseResponseContinuation(CaptionsProcessor2 captionsProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = captionsProcessor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.extractAudioFromVideo(null, this);
    }
}
