package app.connections;

import app.tracking.AnalyticsEvent;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The presenter of a bank-connections pane: reads links clicked in the pane's text, tracks their
 * eventName, navigates to link targets and dispatches clicks; the helper types are shared with the
 * settings pane's controller.
 */
public abstract class ConnectionsPresenter {
    public UrlParser urlParser;
    public Analytics analytics;
    public Store store;
    public Navigator navigator;
    public Logger logger;

    /** The pane this presenter shows. */
    public abstract Object currentPane();

    /** Hands an action (such as a click) to the pane. */
    public abstract void dispatch(Object action);

    /** Reads a URL: one query parameter, or whether it matches a link pattern. */
    public interface UrlParser {
        String getQueryParameter(String url, String name);

        boolean matches(String pattern, String url);
    }

    public interface Analytics {
        void track(AnalyticsEvent event);
    }

    /** The pane's state. */
    public interface Store {
        StateFlow getState();
    }

    public interface Navigator {
        void navigate(Object destination, Object fromPane);
    }

    public interface Logger {
        void error(String message, Throwable error);
    }

    /** A value that may still be loading: value() is null until it is there. */
    public interface Async {
        Object value();
    }
}
