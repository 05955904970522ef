package app.session3;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;

/**
 * Initial values and default actions, picked by kind:
 * 2 the clipping state holder's state (a state flow, empty at first),
 * 3 a composable's "in progress" state (a mutable state, false at first),
 * 4 a saved "completed once" flag (false at first),
 * 7 a dialog button action that does nothing.
 */
public final class StateFactory implements Tl.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 2:
                return StateFlowKt.MutableStateFlow(null);
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
