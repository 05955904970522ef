package app.messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread. kind names the owner's use of it (the camera manager makes kind
 * 12); messages sent to it are only queued and run as posted callbacks.
 */
public final class MessageQueue extends Handler {
    public final int kind;

    public MessageQueue(int kind) {
        super(Looper.getMainLooper());
        this.kind = kind;
    }
}
