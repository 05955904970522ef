// Stand-in for crash-reporting SDK internals under their renamed names (not the SDK's own code).
package Sc;

/** The SDK's workers: b takes the disk writes, one task after the other. */
public final class d_2 {
    public final Worker b;

    public d_2(Worker diskWrite) {
        this.b = diskWrite;
    }

    /** Runs the tasks it is given in the background. */
    public interface Worker {
        void a(Runnable task);
    }
}
