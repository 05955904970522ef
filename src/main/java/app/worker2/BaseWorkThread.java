package app.worker2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Runs a Looper on its own thread and exposes a Handler for it once the loop is ready.
 */
public abstract class BaseWorkThread extends Thread {

    public final Object lock = new Object();
    public Handler handler;
    public volatile boolean ready = false;
    private boolean exited;

    public BaseWorkThread(String name) {
        super(name);
    }

    public void onLoopPrepared() {}

    public void onLoopExit() {}

    /**
     * Quits the calling thread's looper, so it stops this loop only when called on this thread.
     */
    public void quitLooper() {
        var looper = Looper.myLooper();

        if (looper != null) {
            looper.quit();
        }
    }

    /**
     * Starts the thread on first use and blocks until run() has built the handler. The thread is
     * started once only: after its loop has exited, handler is returned as the loop left it.
     */
    public final Handler getHandler() {
        if (!ready) {
            synchronized (lock) {
                if (getState() == State.NEW) {
                    super.start();
                }
            }
            awaitReady();
        }

        return handler;
    }

    public final void awaitReady() {
        synchronized (lock) {
            while (!ready && !exited) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the wait goes on until ready or exited.
                    Log.w("BaseWorkThread", "waitUntilReady", e);
                }
            }
        }
    }

    @Override
    public final void run() {
        Looper.prepare();
        handler = createHandler();
        onLoopPrepared();
        // Set under the lock only after the handler is assigned, so awaitReady never returns
        // before handler is set.
        synchronized (lock) {
            ready = true;
            lock.notifyAll();    // signal every awaitReady()
        }
        Looper.loop();
        onLoopExit();
        synchronized (lock) {
            ready = false;
            exited = true;
        }
    }

    public abstract Handler createHandler();
}
