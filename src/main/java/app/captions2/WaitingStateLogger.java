/*
 * A single shared flow collector that casts each value to WaitingState, builds a description
 * string from it, and returns Unit without suspending.
 */
package app.captions2;

import app.common.kotlin.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import states.WaitingState;

public final class WaitingStateLogger implements FlowCollector {
    /**
     * Holds no state, so this one instance can serve every collection.
     */
    public static final WaitingStateLogger INSTANCE = new WaitingStateLogger();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        WaitingState state = (WaitingState) obj;
        Intrinsics.checkNotNullParameter("Received waiting state = " + state, "message");
        return Unit.INSTANCE;
    }
}
