package app.flowutil;

import app.state.ObservableValue;

/** The values of an observable, as a flow to wait on. */
public final class FlowAdapter {
    public final ObservableValue source;
    public final int kind;

    public FlowAdapter(ObservableValue source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
