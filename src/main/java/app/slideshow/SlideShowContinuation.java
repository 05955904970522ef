/*
 * Holds suspended state for VideoRenderKt.renderVideo: the config in use, the value it was last
 * resumed with, and a label counter.
 */
package app.slideshow;

import app.core2.VideoRenderKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlideShowContinuation extends ContinuationImpl {
    public SlideShowConfig config;
    public Object result;
    public int label;

    public SlideShowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the top bit of label, then calls renderVideo again with
        // this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VideoRenderKt.renderVideo(null, this);
    }
}
