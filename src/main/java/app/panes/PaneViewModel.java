package app.panes;

import app.analytics.PaneClickEvent;
import app.model.ObjectType;
import app.routes.Routes;

/** A pane of the account flow: tracks its clicks, saves the account and navigates on. */
public abstract class PaneViewModel {
    public static final String PANE = "pane";

    public EventTracker eventTracker;
    public SaveAccount saveAccount;
    public Navigator navigator;

    public interface EventTracker {
        void track(PaneClickEvent event);
    }

    public interface SaveAccount {
        Object execute(String reference, Object second, Object third, ObjectType type, boolean enabled, String description, Object pane);
    }

    public interface Navigator {
        void navigateTo(Routes route);
    }
}
