package media.encoder;

import android.os.Message;

import looper.WeakHandler;

/**
 * Messages of the audio track thread: 1 start (the recording may go on), 2 stop, with the end
 * time in ns split into its high 32 bits (arg1) and low 32 bits (arg2).
 */
public final class MapEntryView extends WeakHandler {

    public MapEntryView(PatFetchContinuation thread) {
        super(thread);
    }

    @Override
    public void handleMessage(Message msg) {
        PatFetchContinuation thread = (PatFetchContinuation) getOwner();
        if (thread == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                thread.start(System.nanoTime());
                break;
            case 2:
                thread.finish(((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL));
                thread.quitLooper();
                break;
            default:
                throw new RuntimeException("Unknown message " + msg.what);
        }
    }
}
