// Stand-in for a Glide engine internal (package-private in Glide) as the project code reads it.
// One image request: the state check, the lock its delivery runs under, and where a ready
// resource is delivered to (with the data source it came from).
package app.request;

public class RequestHolder {
    public final Object lock = new Object();
    public final StateVerifier stateVerifier = new StateVerifier();
    private final Target target;

    public RequestHolder(Target target) {
        this.target = target;
    }

    public void deliver(Object resource, int dataSource) {
        target.onResourceReady(resource, dataSource);
    }

    /** Fails when the request is used after it was recycled. */
    public static final class StateVerifier {
        public volatile boolean recycled;

        public void check() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public interface Target {
        void onResourceReady(Object resource, int dataSource);
    }
}
