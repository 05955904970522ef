package ui;

import rn.j0_2;

/** The dismiss state of a full page: whether it is shown, and its close action as a state flow. */
public final class DismissState {

    public final boolean visible;

    public final j0_2 closeAction;

    public DismissState(boolean visible, j0_2 closeAction) {
        this.visible = visible;
        this.closeAction = closeAction;
    }
}
