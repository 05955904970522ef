package app.settings;

import app.connections.ConnectionsPresenter;

/** The controller of the settings pane: tracks and routes the links clicked in its legal text. */
public abstract class SettingsController {
    public ConnectionsPresenter.UrlParser urlParser;
    public ConnectionsPresenter.Analytics analytics;
    public ConnectionsPresenter.Store store;
    public ConnectionsPresenter.Navigator navigator;
    public ConnectionsPresenter.Logger logger;
    public SettingsState settingsState;

    /** Hands an action (such as an auth redirect) to the pane. */
    public abstract void dispatch(Object action);
}
