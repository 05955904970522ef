package looper;

import android.os.Handler;
import android.os.Looper;

import camera.sizing.Log2;

public abstract class LooperThread extends Thread {
    public final Object lock = new Object();
    public volatile boolean ready = false;
    /** Set under lock once the looper has exited; the thread is not started again. */
    private boolean exited = false;
    public Handler handler;

    public LooperThread(String name) {
        super(name);
    }

    /**
     * @return a Handler bound to this thread
     */
    public final Handler getHandler() {
        // Make sure looper thread has been started, once: a thread already started waits for its
        // handler, and one whose looper has exited hands back the handler it made.
        if (!ready) {
            synchronized (lock) {
                if (getState() == Thread.State.NEW) {
                    super.start();
                }
                while (!ready && !exited) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the wait goes on.
                        Log2.log(e.getMessage());
                    }
                }
            }
        }
        return handler;
    }

    /**
     * Factory method to make the desired Handler.
     */
    public abstract Handler createHandler();

    /** Called on this thread after the handler is created, before looping starts.
     */
    public void onLooperPrepared() {
    }

    /** Called on this thread after the looper has quit.
     */
    public void onLoopExit() {
    }

    @Override
    public final void run() {
        Looper.prepare();

        handler = createHandler();
        onLooperPrepared();
        // ready is set only after createHandler and onLooperPrepared, so waiters never see it
        // before the handler is assigned.
        synchronized (lock) {
            ready = true;
            lock.notifyAll();
        }
        Looper.loop();

        onLoopExit();
        synchronized (lock) {
            ready = false;
            exited = true;
        }
    }

    /**
     * Quits the looper of the calling thread, so this has to run on this thread.
     */
    public void quitLooper() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            looper.quit();
        }
    }
}
