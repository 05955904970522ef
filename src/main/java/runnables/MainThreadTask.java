package runnables;

import app.channel.ProcessLockHolder;
import messaging.EventSink;

/**
 * Work posted to the main thread for its owner; kind tells what it does. Kind 4 sends value as
 * an event to the event sink the owner's stream handler holds (its primary), when one listens.
 */
public final class MainThreadTask implements Runnable {
    private final Object owner;
    private final Object value;
    private final int kind;

    public MainThreadTask(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                EventSink sink = (EventSink) ((ProcessLockHolder) owner).primary;
                if (sink != null) {
                    sink.success(value);
                }
                return;
            }
            default:
                return;
        }
    }
}
