package flow;

import launch.ActionConfig;
import navigation.ActivityLauncher;

/**
 * How an action's screen is started: through the registered launcher (config) or, without one,
 * through the host (host). Exactly one of the two is set (app.timeline.ViewActionDispatcher kind 3).
 */
public final class ErrorState {
    public final ActionConfig config;
    public final ActivityLauncher host;

    public ErrorState(ActionConfig config) {
        this.config = config;
        this.host = null;
    }

    public ErrorState(ActivityLauncher host) {
        this.config = null;
        this.host = host;
    }
}
