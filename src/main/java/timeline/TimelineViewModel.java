package timeline;

import app.effects.coroutine.EffectListProcessor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The timeline editor's state: the positions asked to be shown (emitted to whoever collects
 * them) and the length of its video, in milliseconds. It is an EffectListProcessor, as the
 * editors' view models are (EffectObserver takes the captions editor's as one).
 */
public class TimelineViewModel extends EffectListProcessor {
    public final MutableSharedFlow positionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public long videoDuration;

    public final long getVideoDuration() {
        return videoDuration;
    }

    public final void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
