// Stand-in for the analytics library's worker (Firebase/Play services), not the real library.
package app.measurement;

/**
 * Runs the analytics work on its worker thread.
 */
public final class Sender {
    /**
     * The worker thread; null while none is started, when any thread may call.
     */
    public Thread worker;

    /**
     * Throws IllegalStateException when called on another thread than the worker.
     */
    public void checkOnWorker() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
