package actions;

/** A gesture on a screen as the session log names it: the action and the view it landed on. */
public final class ScreenAction {
    public final String actionName;
    public final String viewName;

    public ScreenAction(String actionName, String viewName) {
        this.actionName = actionName;
        this.viewName = viewName;
    }
}
