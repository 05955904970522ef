package observers;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Lifecycle observers over a composition state, picked by kind; kind 0 puts each lifecycle event into the state. */
public final class StateObserver implements LifecycleEventObserver {
    private final MutableState state;
    private final int kind;

    public StateObserver(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            default:
                this.state.setValue(event);
                break;
        }
    }
}
