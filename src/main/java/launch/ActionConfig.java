package launch;

/**
 * The launcher a host registered for a payment action's screen. Where one is set it is preferred
 * to starting the screen through the host itself (app.timeline.ViewActionDispatcher kinds 1 and 3,
 * template.editor.ComponentAdapter kind 3).
 */
public interface ActionConfig {
}
