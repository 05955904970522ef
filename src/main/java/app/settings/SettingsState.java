package app.settings;

import app.connections.ConnectionsPresenter;

/** The settings pane's state: the pane and its loaded content. */
public final class SettingsState {
    public final Object pane;
    public final ConnectionsPresenter.Async payload;

    public SettingsState(Object pane, ConnectionsPresenter.Async payload) {
        this.pane = pane;
        this.payload = payload;
    }
}
