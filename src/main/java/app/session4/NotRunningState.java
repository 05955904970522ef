/*
 * Holds one shared RunState instance, created when the class loads, that prints as NotRunning.
 */
package app.session4;

public final class NotRunningState extends RunState {
    public static final NotRunningState INSTANCE;

    @Override
    public String toString() {
        return "NotRunning";
    }

    static {
        INSTANCE = new NotRunningState();
    }
}
