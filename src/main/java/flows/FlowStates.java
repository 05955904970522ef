/*
 * Turns a StateFlow into Compose State through collectAsState, so a composable recomposes when the
 * flow's value changes; the state starts at the flow's current value.
 */
package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** A state flow's current value as composition state (collectAsState). */
public final class FlowStates {
    private FlowStates() {
    }

    public static State rememberFlowState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }
}
