// Stand-in for the Flutter engine (host program), not the real engine.
package keyboard;

import android.view.KeyEvent;

import io.flutter.plugin.common.BinaryMessenger;
import keyevents.KeyEventCallback;

/**
 * The responder that hands key events to the engine's embedder API. There is no engine here, so
 * it keeps the messenger and leaves the events unanswered.
 */
public class ChannelKeyHandler implements KeyHandler {
    public final BinaryMessenger messenger;

    public ChannelKeyHandler(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void onKeyEvent(KeyEvent event, KeyEventCallback callback) {
    }
}
