package auth;

import launch.ActionConfig;

/**
 * What a payment action is started with: the launcher its host registered, null when it has none
 * (app.timeline.ViewActionDispatcher kind 1 then wraps the host itself).
 */
public final class HostConfig {
    public ActionConfig actionConfig;
}
