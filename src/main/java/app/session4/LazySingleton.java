package app.session4;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The process's session clock and the state of its pending request, made once and shared
 * through reference.
 */
public final class LazySingleton {
    public static final AtomicReference reference = new AtomicReference();

    private final ElapsedTimer timer = new ElapsedTimer();
    /** The request being sent for the session, or null. */
    public final MutableStateFlow sessionState = StateFlowKt.MutableStateFlow(null);

    public final ElapsedTimer getTimer() {
        return this.timer;
    }
}
