package actions;

/**
 * An action to run when asked.
 */
public interface ActionCallback {
    void invoke();
}
