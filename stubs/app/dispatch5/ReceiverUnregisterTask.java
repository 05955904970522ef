// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package app.dispatch5;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.gl.MultiStateHolder;

/** A task posted to the player's background handler; kind 2 stops the noisy-audio receiver of a holder. */
public final class ReceiverUnregisterTask implements Runnable {
    public final Object target;
    public final int kind;

    public ReceiverUnregisterTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                MultiStateHolder holder = (MultiStateHolder) target;
                ((Context) holder.first).unregisterReceiver((BroadcastReceiver) holder.second);
                return;
            }
            default:
                return;
        }
    }
}
