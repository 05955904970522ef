package config;

import launch.ActionConfig;

/**
 * The supplied configuration of a payment action: the launcher its host registered, null when it
 * has none (app.timeline.ViewActionDispatcher kind 3).
 */
public final class ConfigHolder {
    public ActionConfig actionConfig;
}
