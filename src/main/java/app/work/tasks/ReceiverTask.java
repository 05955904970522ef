package app.work.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * The work of a received broadcast, run on the holder's executor instead of the thread that
 * delivers the broadcast (ActionReceiver type 3). Nothing in the tree builds that receiver type,
 * so no kind has work of its own yet.
 */
public final class ReceiverTask implements Runnable {
    public final BroadcastReceiver receiver;
    public final Context context;
    public final int kind;

    public ReceiverTask(BroadcastReceiver receiver, Context context, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
