// Stand-in for Play services' task implementation (not served; a tasks.EditorFragment, the task under the
// name the messaging code uses): a task that completes once, with a
// result (p), a failure (r) or by being cancelled (s); d tells whether it was cancelled.
package qb;

public class CompletableTask extends tasks.EditorFragment {
    public boolean complete;
    public boolean d;
    public Object result;
    public Exception failure;

    public synchronized void p(Object result) {
        if (!complete) {
            this.result = result;
            this.complete = true;
        }
    }

    public synchronized void r(Exception failure) {
        if (!complete) {
            this.failure = failure;
            this.complete = true;
        }
    }

    public synchronized void s() {
        if (!complete) {
            this.d = true;
            this.complete = true;
        }
    }
}
