/*
 * A no-argument function that, when invoked, passes a fixed boolean to a DispatchingCallback and
 * returns Unit. The constructor's id picks the boolean.
 */
package app.animation;

import kotlin.Unit;

import functions.Function0;

import app.ui.callbacks.DispatchingCallback;

public final class ToggleCallback implements Function0 {
    public final int classId;
    public final DispatchingCallback callback;

    /**
     * The arguments come in the order callback, then id. For example, new ToggleCallback(cb, 0)
     * reports false, while an id of 1 or -1 reports true.
     */
    public ToggleCallback(DispatchingCallback dispatchingCallback, int n) {
        this.classId = n;
        this.callback = dispatchingCallback;
    }

    @Override
    public final Object invoke() {

        // Id 0 reports false, every other id reports true.
        switch (this.classId) {
            case 0:
                DispatchingCallback dispatchingCallback = callback;
                dispatchingCallback.invoke(false);
                break;
            default:
                DispatchingCallback dispatchingCallback_ = callback;
                dispatchingCallback_.invoke(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
