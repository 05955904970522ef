package app.media3;

import kotlin.jvm.functions.Function0;

/** The pending action has finished: the primary button plays its finish animation, then onComplete runs. */
public final class ButtonPendingEvent implements ButtonUiEvent {
    public final Function0 onComplete;

    public ButtonPendingEvent(Function0 onComplete) {
        this.onComplete = onComplete;
    }
}
