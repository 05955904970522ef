/*
 * Runs execute as a Runnable and routes any Exception it throws to the optional callback.
 */
package service.binder;

import tasks.Callback;

public abstract class CallbackTask implements Runnable {
    public final Callback callback;

    public abstract void execute();

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.accept(e);
            }
        }
    }
}
