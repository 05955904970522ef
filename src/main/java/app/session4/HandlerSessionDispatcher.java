/*
 * Wraps a completion callback so that session-change notifications always reach it on the thread
 * of the given handler's looper, whichever thread reports the change.
 */
package app.session4;

import android.os.Handler;
import android.os.Looper;

import runner.SessionChangedTask;

public final class HandlerSessionDispatcher implements CompletionCallback {
    public final CompletionCallback delegate;
    /**
     * Its looper defines the only thread on which the delegate is called.
     */
    public final Handler handler;

    public HandlerSessionDispatcher(Handler handler, CompletionCallback completionCallback) {
        this.handler = handler;
        this.delegate = completionCallback;
    }

    // Forwards directly when already on the handler's thread, otherwise posts to it.
    @Override
    public final void onSessionChanged(String localSessionId, boolean flag) {
        Ul.l.f(localSessionId, "localSessionId");
        if (Ul.l.a(Looper.myLooper(), this.handler.getLooper())) {
            this.delegate.onSessionChanged(localSessionId, flag);
        } else {
            // When posted, the delegate runs later, after this method has returned, using the id
            // and flag captured in the task.
            this.handler.post(new SessionChangedTask(this.delegate, localSessionId, flag));
        }
    }
}
