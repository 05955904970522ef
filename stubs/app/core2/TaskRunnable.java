// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A task that the measurement app receiver posts to the worker: kind 9 (target the service) sends
// the waiting triggers, kind 8 (target the receiver) the waiting batches. Without the measurement
// service there is nothing waiting, so both end at once.
package app.core2;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
