// Stand-in for Google Play services internals under their renamed names (not the library's own code).
package app.core2;

import app.gl.MultiStateHolder;

/** A task picked by kind; kind 8 runs a task of a serial queue, then starts the next one. */
public final class SerialQueueTask implements Runnable {
    public final Object owner;
    public final Runnable task;
    public final int kind;

    public SerialQueueTask(Object owner, Runnable task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                try {
                    task.run();
                } finally {
                    ((MultiStateHolder) owner).drainQueue();
                }
                return;
            default:
                task.run();
                return;
        }
    }
}
