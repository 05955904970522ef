/*
 * Reports a fixed boolean to the dispatcher when d() runs: false for mode 0 and true for any other
 * mode. It then returns El.C_2.a.
 */
package ai.clipping2;

import app.dispatch6.ActionDispatcher;

public final class BooleanResultAction implements Tl.a_2 {
    public final int mode;

    public final ActionDispatcher callback;

    public BooleanResultAction(ActionDispatcher callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                callback.invoke(false);
            break;
            default:
                callback.invoke(true);
            break;
        }
        return El.C_2.a;
    }
}
