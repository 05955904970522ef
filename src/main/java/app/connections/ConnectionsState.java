package app.connections;

import java.util.List;

/** The connections pane's state: its loaded payload and the accounts it lists. */
public final class ConnectionsState {
    public final ConnectionsPresenter.Async payload;
    public final List accounts;

    public ConnectionsState(ConnectionsPresenter.Async payload, List accounts) {
        this.payload = payload;
        this.accounts = accounts;
    }
}
