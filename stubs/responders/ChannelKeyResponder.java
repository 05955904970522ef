// Stand-in for the Flutter engine (host program), not the real engine.
package responders;

import android.view.KeyEvent;

import channels.KeyEventChannel;
import keyboard.KeyHandler;
import keyevents.KeyEventCallback;

/**
 * The responder that sends key events over the "flutter/keyevent" channel. There is no Dart side
 * here to answer, so the events are left unanswered.
 */
public class ChannelKeyResponder implements KeyHandler {
    public final KeyEventChannel channel;

    public ChannelKeyResponder(KeyEventChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onKeyEvent(KeyEvent event, KeyEventCallback callback) {
    }
}
