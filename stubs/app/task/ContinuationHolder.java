// Stand-in for Google Play services Tasks internals (not served), not the real SDK.
// The task a continuation completes: lock is the continuation (or the monitor its dispatcher
// runs under), dispatcher the object told of completion; the first outcome set stays.
package app.task;

public class ContinuationHolder implements ContinuationResult.Listener {
    public final Object lock;
    public final Object dispatcher;
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public ContinuationHolder(Object lock, Object dispatcher) {
        this.lock = lock;
        this.dispatcher = dispatcher;
    }

    public synchronized void setResult(Object result) {
        if (complete) {
            return;
        }
        this.result = result;
        complete = true;
    }

    public synchronized void setException(Exception exception) {
        if (complete) {
            return;
        }
        this.exception = exception;
        complete = true;
    }

    public synchronized void setCanceled() {
        if (complete) {
            return;
        }
        canceled = true;
        complete = true;
    }

    @Override
    public void onSuccess(Object result) {
        setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        setException(exception);
    }

    @Override
    public void onCanceled() {
        setCanceled();
    }
}
