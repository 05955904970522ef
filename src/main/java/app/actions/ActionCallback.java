package app.actions;

/** An action to carry out. */
public interface ActionCallback {
    void perform();
}
