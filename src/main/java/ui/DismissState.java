package ui;

import kotlinx.coroutines.flow.StateFlow;

/** The dismiss state of a full page: whether it is shown, and its close action as a state flow. */
public final class DismissState {

    public final boolean visible;

    public final StateFlow closeAction;

    public DismissState(boolean visible, StateFlow closeAction) {
        this.visible = visible;
        this.closeAction = closeAction;
    }
}
