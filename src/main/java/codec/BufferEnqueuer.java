/*
 * Runs a codec's input queuing on its own HandlerThread. start must come before queueInputBuffer,
 * which posts each call to that thread's looper and returns at once.
 */
package codec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

/** Queues input buffers to a codec from its own thread. */
public final class BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;
    private Handler handler;

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    public void start() {
        this.thread.start();
        // getLooper waits until the started thread has its looper, so the handler is ready before
        // start returns.
        this.handler = new Handler(this.thread.getLooper());
    }

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.handler.post(() -> this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    public void shutdown() {
        if (this.handler != null) {
            this.thread.quit();
        }
    }
}
