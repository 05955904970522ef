/*
 * A Thread subclass whose run behavior depends on an integer mode fixed at construction: a
 * name-only thread gets mode 2, a grouped thread mode 1, and a Runnable thread takes the mode it
 * is given. Mode 1 parks at lowest priority until interrupted, and mode 2 loops handling timed-out
 * entries. Mode 3 runs the target at priority 9, and any other mode just runs the target.
 */
package app.fenriro;

import java.util.concurrent.locks.ReentrantLock;

import observers.ActivityCountingObserver;
import timeout.AsyncTimeoutNode;

public final class PriorityWorkerThread extends Thread {
    public final int mode;

    public PriorityWorkerThread(String name) {
        super(name);
        this.mode = 2;
    }

    public PriorityWorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 1;
    }

    public PriorityWorkerThread(Runnable target, int mode) {
        super(target);
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                // 19 is Android's lowest thread priority.
                android.os.Process.setThreadPriority(19);
                // Parks this thread until it is interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            this.wait();
                        }
                    } catch (InterruptedException ex) {
                    }
                }
                break;
            case 2:
                // Handles timed-out entries; stops once the head entry is returned
                while (true) {
                    // An interrupt while waiting is swallowed and the loop waits again; only
                    // getting the head node back ends this mode.
                    try {
                        ReentrantLock lock = AsyncTimeoutNode.lock;
                        lock.lock();
                        AsyncTimeoutNode r;
                        try {
                            r = ActivityCountingObserver.awaitTimeout();
                            if (r == AsyncTimeoutNode.head) {
                                AsyncTimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        // timedOut runs only after the lock is released, so the callback never
                        // runs while AsyncTimeoutNode.lock is held.
                        if (r != null) {
                            r.timedOut();
                        }
                    } catch (InterruptedException ignore) {
                    }
                }
            case 3:
                android.os.Process.setThreadPriority(9);
                // Runs the Runnable passed to the constructor, if any.
                super.run();
                break;
            default:
                super.run();
        }
    }
}
