/*
 * Holds one SessionController, fixed at construction, with no other state.
 */
package connections.presentation;

public final class ValueHolder {
    public final session3.SessionController controller;

    public ValueHolder(session3.SessionController sessionController) {
        this.controller = sessionController;
    }
}
