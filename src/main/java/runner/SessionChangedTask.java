package runner;

import app.session4.CompletionCallback;

/** Tells the callback of a session change, posted to the thread the callback runs on. */
public final class SessionChangedTask implements Runnable {
    private final CompletionCallback callback;
    private final String localSessionId;
    private final boolean flag;

    public SessionChangedTask(CompletionCallback callback, String localSessionId, boolean flag) {
        this.callback = callback;
        this.localSessionId = localSessionId;
        this.flag = flag;
    }

    @Override
    public void run() {
        callback.onSessionChanged(localSessionId, flag);
    }
}
