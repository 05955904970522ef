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
     * Starts the thread on first use and blocks until run() has built the handler.
     */
    public final Handler getHandler() {
        if (!ready) {
            super.start();
            awaitReady();
        }

        return handler;
    }

    public final void awaitReady() {
        synchronized (lock) {
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the wait goes on until ready.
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
            lock.notify();    // signal awaitReady()
        }
        Looper.loop();
        onLoopExit();
        synchronized (lock) {
            ready = false;
        }
    }

    public abstract Handler createHandler();
}
