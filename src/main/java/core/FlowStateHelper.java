package core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Compose's StateFlow.collectAsState() (in the default context) under the name the sign-up screens use. */
public final class FlowStateHelper {
    private FlowStateHelper() {
    }

    /** flow.collectAsState(): the flow's latest value as Compose state; changed holds the caller's change bits. */
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 0xe, 1);
    }
}
