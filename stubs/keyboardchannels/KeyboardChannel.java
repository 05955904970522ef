// Stand-in for the Flutter engine (host program), not the real engine.
package keyboardchannels;

import io.flutter.plugin.common.BinaryMessenger;

/** The "flutter/keyboard" channel: handler answers the Dart side's requests for the keyboard state. */
public class KeyboardChannel {
    public final BinaryMessenger messenger;
    public Object handler;

    public KeyboardChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
