package capture;

import android.os.Message;

import gl.RenderBuffer;
import looper.WeakHandler;

/**
 * The handler of a frame-capture thread: message 1 carries the offscreen buffer to save, message 0
 * ends the thread. cancel drops a capture not yet saved.
 */
public final class RecordingHandle extends WeakHandler {

    public RecordingHandle(RecordingStarter.CaptureThread thread) {
        super(thread);
    }

    public void cancel() {
        removeCallbacksAndMessages(null);
        sendMessage(obtainMessage(0));
    }

    @Override
    public void handleMessage(Message msg) {
        RecordingStarter.CaptureThread thread = (RecordingStarter.CaptureThread) getOwner();
        if (thread == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                thread.quitLooper();
                break;
            case 1:
                thread.save((RenderBuffer) msg.obj);
                // One capture per thread: the render thread starts a new one for the next request.
                thread.quitLooper();
                break;
            default:
                throw new RuntimeException("unknown message " + msg.what);
        }
    }
}
