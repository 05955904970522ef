package app.session3;

import kotlin.jvm.functions.Function0;

/** The primary button plays its finish animation; onComplete runs when it ends. */
public final class ButtonPendingState implements ButtonState {
    public final Function0 onComplete;

    public ButtonPendingState(Function0 onComplete) {
        this.onComplete = onComplete;
    }
}
