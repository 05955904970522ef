// Stand-in for media3 (ExoPlayer) internals under their renamed names (not the library's own code).
package c3;

import Y2.HandlerWrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Receives the "audio becoming noisy" broadcast and tells the listener on the event handler.
 */
public final class b_2 extends BroadcastReceiver implements Runnable {
    public final Object manager;
    public final HandlerWrapper eventHandler;
    public final B_2 listener;

    public b_2(Object manager, HandlerWrapper eventHandler, B_2 listener) {
        this.manager = manager;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            eventHandler.c(this);
        }
    }

    @Override
    public void run() {
        listener.a();
    }
}
