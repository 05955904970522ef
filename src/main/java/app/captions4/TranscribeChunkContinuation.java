/*
 * Suspension frame for CaptionsProcessor.stopAnimatedProgress that keeps a second processor
 * reference. On resume it stores the incoming value, sets label's sign bit and re-enters
 * stopAnimatedProgress with this frame.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranscribeChunkContinuation extends ContinuationImpl {
    public CaptionsProcessor cachedProcessor;
    public final CaptionsProcessor processor;
    public Object result;

    public int label;

    public TranscribeChunkContinuation(CaptionsProcessor captionsProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = captionsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.stopAnimatedProgress(this);
    }
}
