// Stand-in for crash-reporting SDK internals under their renamed names (not the SDK's own code).
package Q8;

import app.editor.overlay.TaskRunner;

/** A background task picked by kind, handing on to TaskRunner (kind 9 writes a holder's changed keys). */
public final class S implements Runnable {
    public final Object target;
    public final int kind;

    public S(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskRunner(target, kind).run();
    }
}
