package surface;

import android.os.Handler;
import android.view.SurfaceHolder;

import app.video2.VideoPlayerThread;

import java.util.concurrent.CountDownLatch;

/**
 * Surface events of a view, passed on to a work thread; kind 4 is the video player thread (owner),
 * whose handler takes them as messages 2 (created), 3 (changed) and 4 (destroyed).
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final Object owner;
    public final int kind;

    public SurfaceCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Handler handler = ((VideoPlayerThread) owner).getHandler();
        handler.sendMessage(handler.obtainMessage(2, holder.getSurface()));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Handler handler = ((VideoPlayerThread) owner).getHandler();
        handler.sendMessage(handler.obtainMessage(3, width, height));
    }

    /** Waits until the player thread no longer draws to the surface. */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Handler handler = ((VideoPlayerThread) owner).getHandler();
        CountDownLatch released = new CountDownLatch(1);
        handler.sendMessage(handler.obtainMessage(4, released));
        try {
            released.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
