package app.launcher;

/** Starts a flow with its arguments (the Link flow, for the Link sheet). */
public interface Launcher {
    void launch(Object arguments);
}
