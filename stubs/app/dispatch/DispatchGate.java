// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// A job with a ready resource: the requests waiting on it, the resource, and a count of
// deliveries still running; release() drops one and lets the resource go after the last.
package app.dispatch;

public class DispatchGate {
    public final CallbackList callbacks = new CallbackList();
    public Object resource;
    private int pending;

    public synchronized void acquire() {
        pending++;
    }

    public synchronized void release() {
        if (pending > 0 && --pending == 0) {
            resource = null;
        }
    }
}
