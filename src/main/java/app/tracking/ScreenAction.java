package app.tracking;

/** Records a user action on a screen: the value it carries and the action's name. */
public interface ScreenAction {
    void track(Object value, String name);
}
